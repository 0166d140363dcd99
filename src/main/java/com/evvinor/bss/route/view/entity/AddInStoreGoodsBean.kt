/*
 * Mutable row state for one in-store goods item: fields plus edited price, editing, checked flags.
 */
package com.evvinor.bss.route.view.entity

data class AddInStoreGoodsBean(
    var id: String,
    var name: String,
    var count: String,
    var price: String,
    var imageUrl: String,
    var editingPrice: String = "",
    var editing: Boolean = false,
    var checked: Boolean = false,
)
