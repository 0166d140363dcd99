/*
 * Models a serializable tree of photo entries. The outer list holds PhotoChildBean nodes, and each
 * node can nest more nodes in photoChildList and carry DisplayForm rows.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class StartTouringPhotoExplainBean(val list: List<PhotoChildBean>) : Serializable {

    /**
     * isExpand is the only var and is part of the primary constructor, so toggling it changes
     * equals and hashCode.
     */
    data class PhotoChildBean(
        val isHeader: Boolean = false,
        val code: String? = "",
        val counterPhotos: List<String>? = emptyList(),
        val deviceId: String? = "",
        val deviceType: String? = "",
        val displayFormList: List<DisplayForm> = emptyList(),
        val inputNumber: String? = "",
        val inputText: String? = "",
        val photoMust: String? = "",
        val photoNum: String? = "",
        val photoType: Int = 0,
        val photoTypeName: String? = "",
        val positivePhotos: List<String> = emptyList(),
        val showIndex: String? = "",
        val showMsg: String? = "",
        val uniqCode: String? = "",
        val photoChildList: List<PhotoChildBean> = emptyList(),
        val needIdentify: Boolean = false,
        var isExpand: Boolean = false
    ) : Serializable

    /**
     * All fields are nullable strings that default to empty, so numeric-looking values stay text.
     */
    data class DisplayForm(val description: String? = "", val numOfItem: String? = "", val numOfLayer: String? = "", val numOfSku: String? = "", val settleCarton: String? = "") : Serializable
}
