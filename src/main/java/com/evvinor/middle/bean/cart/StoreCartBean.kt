package com.evvinor.middle.bean.cart

import java.io.Serializable

/**
 * Serializable only works if CartCategoryChildBean is Serializable too; a non-serializable field
 * makes serialization fail.
 */
data class StoreCartBean(
    val categorys: List<CartCategoryChildBean>
) : Serializable{

}
