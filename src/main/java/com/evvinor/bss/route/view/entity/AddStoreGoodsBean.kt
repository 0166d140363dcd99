/*
 * Mutable item holding a goods name, image, count, price and checked flag.
 */
package com.evvinor.bss.route.view.entity

data class AddStoreGoodsBean(
    var name: String,
    var imgUrl: String,
    var count: String,
    var checked: Boolean,
    var price: String
)
