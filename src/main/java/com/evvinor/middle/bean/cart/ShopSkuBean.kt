/*
 * Serializable per-unit SKU of a cart good. Gson maps JSON quantity to count, and the cart filters
 * drop entries whose count is 0.
 */
package com.evvinor.middle.bean.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopSkuBean(
    var id: String? = null,
    var price: String? = null,
    var storeNumerator: String? = null,
    var unit: String? = null,
    @SerializedName("quantity")
    var count: Int = 0,
    val imgUrl: String? = null,
    val name: String? = null,
    var isErpCommodityMapping: Boolean = false
) : Serializable{

}
