/*
 * Named category with its type and the commodities it lists.
 */
package com.evvinor.bss.route.data.entity

data class Category(
    val categoryType: String,
    val commodityList: List<Commodity>,
    val name: String
)
