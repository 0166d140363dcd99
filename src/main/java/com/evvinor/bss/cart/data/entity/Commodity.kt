/*
 * A cart line item that can be serialized; every field is nullable and has a default.
 */
package com.evvinor.bss.cart.data.entity

import com.evvinor.middle.bean.cart.ShopSkuBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since every parameter has a default, a no-argument constructor exists, so keys missing from Gson
 * input keep these defaults; the JSON key unitList fills shopSkuList.
 */
data class Commodity(
    val code: String? = "",
    val id: String? = "",
    val imgUrl: String? = "",
    val price: String? = "",
    val quantity: Int? = 0,
    val name: String? = "",
    val spec: String? = "",
    val unit: String? = "",
    val isGift: Int? = 0,
    @SerializedName("unitList")
    val shopSkuList: List<ShopSkuBean>? = null,
) : Serializable
