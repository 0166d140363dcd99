/*
 * Serializable wrapper holding one list of CategoryChildBean under categorys.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class StockCheckBean(val categorys: List<CategoryChildBean>) : Serializable
