/*
 * Serializable cart goods record built by Gson and by the converters in StoreCartBean.kt. Gson
 * fills shopSkuLists from the JSON key unitList, and the filters there copy or drop goods by their
 * SKU counts.
 */
package com.evvinor.middle.bean.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Every field has a default, so callers can fill only some fields. price, stock, count, isGift,
 * lastPrice, baseUnitPrice and the SKU list stay mutable.
 */
data class CartGoodChildBean(
    val id: String? = null,
    val name: String? = null,
    val unit: String? = null,
    val spec: String? = null,
    val imgUrl: String? = null,
    var price: String? = null,
    val code: String? = null,
    val taskType: String? = null,
    val shopCommodityActivityList: List<CommodityActivityBean>? = arrayListOf(),
    @SerializedName("unitList")
    var shopSkuLists: CopyOnWriteArrayList<ShopSkuBean>? = CopyOnWriteArrayList(),
    var stock: String? = null,
    val topTitleName: String? = null,
    var count: Int = 0,
    val tag: String? = null,
    val isTitle: Boolean = false,
    val category: String? = null,
    var isGift: Int = 0,
    var lastPrice: String? = null,
    var baseUnitPrice: String? = null
) : Serializable{

}
