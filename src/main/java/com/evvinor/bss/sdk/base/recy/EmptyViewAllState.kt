/*
 * Adds the success-without-data case to the two failure callbacks.
 */
package com.evvinor.bss.sdk.base.recy

interface EmptyViewAllState : EmptyViewFailedState {
    /**
     * 成功但是没有数据 的占位视图
     */
    fun onSuccessNoData()
}
