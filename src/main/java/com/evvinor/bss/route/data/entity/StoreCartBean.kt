/*
 * Serializable data class that holds the store cart's list of CartCategoryChildBean entries.
 */
package com.evvinor.bss.route.data.entity

data class StoreCartBean(
    val categorys: List<CartCategoryChildBean>,
) : java.io.Serializable
