/*
 * Serializable data pairing a category name with its mutable commodity list.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class CategoryChildBean(val category: String,val commoditys :MutableList<CommoditiesChildBean>):Serializable
