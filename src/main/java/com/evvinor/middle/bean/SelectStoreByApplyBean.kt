/*
 * Holds one page of stores for an application, with each entry's shop, dealer and budget data plus
 * mutable selection, avatar and purchase fields; both classes are Serializable.
 */
package com.evvinor.middle.bean

import java.io.Serializable

/**
 * isLastPage defaults to false, so a page built without it counts as not the last.
 */
data class SelectStoreByApplyBean(
    val list: List<ApplyStoreChildBean>,
    val isLastPage: Boolean = false
): Serializable{
    //门店申请对象
    data class ApplyStoreChildBean(
        val shopId: String? = "",
        val shopName: String? = "",
        val shopCode: String?="",
        val isOptional: Boolean = false,// 是否可选门店，true 可选，false不可选
        val dealerCode: String?="",
        val dealerName: String?="",
        val shopOrderPrice: String? = "",
        val day: String?="",
        val budgetCost: Double? = 0.0,//预算
        var isSelected: Boolean = false, //是否选中
        var avatorUrl:String? = "",
        var purchaseAmount:String?=""
    ) : Serializable
}
