/*
 * Carries one cart item's changed count and price with its display details, stock, activities and
 * shop SKU options. Every field except position has a default, and only position can be
 * reassigned.
 */
package com.evvinor.bss.cart.event

import com.evvinor.middle.bean.cart.CommodityActivityBean
import com.evvinor.middle.bean.cart.ShopSkuBean
import java.util.concurrent.CopyOnWriteArrayList

data class CartItemCountChangeEvent(
    val id: String? = null,
    var position: Int,
    val count: Int = 0,
    val newPrice: String? = null,

    val title: String? = null,
    val group: String? = null,
    val spec: String? = null,
    val imgUrl: String? = null,
    val code: String? = null,
    val actionList: List<CommodityActivityBean>? = null,
    val stock: String? = null,
    val shopSkuList: CopyOnWriteArrayList<ShopSkuBean>? = null,
    val selectedShopSkuId: String? = null//选中的shopSkuId
)
