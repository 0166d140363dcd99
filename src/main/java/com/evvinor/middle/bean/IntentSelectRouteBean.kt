package com.evvinor.middle.bean

import java.io.Serializable

/**
 * 用于跳转选择路线的携带传递参数
 * routeIds 路线集合
 * shopAreaId 片区id
 * dealerCode 经销商编码
 */
data class IntentSelectRouteBean(
    val routeIds: ArrayList<String>? = arrayListOf<String>(),
    val shopAreaId: String? = "",
    val dealerCode: String? = ""
) : Serializable
