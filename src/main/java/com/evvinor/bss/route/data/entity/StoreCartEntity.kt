/*
 * Data class that wraps a list of Category values; unlike its neighbours, it does not implement
 * Serializable.
 */
package com.evvinor.bss.route.data.entity

data class StoreCartEntity(
    val categoryList: List<Category>,
)
