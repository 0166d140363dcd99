/*
 * Pairs a routeId with shop ids; the list itself is non-null but its entries may be null.
 */
package com.evvinor.bss.route.data.entity

import java.util.ArrayList

data class StoreAddEntity(
    val shopIds: ArrayList<String?>,
    val routeId: String,
)
