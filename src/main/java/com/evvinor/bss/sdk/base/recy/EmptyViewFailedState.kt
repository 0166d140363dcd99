/*
 * Callbacks for a failed load, with and without a network connection.
 */
package com.evvinor.bss.sdk.base.recy

interface EmptyViewFailedState {
    fun onFailedNoNet()
    fun onFailedOther()
}
