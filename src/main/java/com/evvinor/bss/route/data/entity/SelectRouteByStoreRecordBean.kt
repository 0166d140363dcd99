/*
 * Carries one route entry with its store count, plus selection and shop-area fields that can
 * change after the object is built.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

/**
 * Only sameClient, checked, isShopArea and fromShopAreaId are var; the other fields stay fixed
 * once constructed.
 */
data class SelectRouteByStoreRecordBean(
    val locked: Int,
    val routeId: String,
    val routeName: String,
    val storeNumber: Int,
    var sameClient: Boolean = false, //是否同客户
    var checked: Boolean = false,
    val shopAreaId: String? = "", //商区id
    var isShopArea: Int = 0,    //0不是 1是商区
    var fromShopAreaId: String? = "" //是从哪个商区下的routeId
) : Serializable {}
