/*
 * Items implement this so sticky-header code can ask, per item, whether to draw a header and which
 * tag to show. getSuspensionTag may return null.
 */
package com.evvinor.bss.resource.indexbar.bean

/**
 * An item of a list with sticky group headers: whether it shows a header and the header's tag.
 */
interface ISuspensionInterface {
    fun isShowSuspension(): Boolean

    fun getSuspensionTag(): String?
}
