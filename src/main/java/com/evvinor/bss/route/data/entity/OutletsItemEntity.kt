/*
 * Serializable page of shops with total count; isLastPage defaults to false.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class OutletsItemEntity(
    val list: List<Shop>,
    val total: Int,
    val isLastPage: Boolean = false
) : Serializable
