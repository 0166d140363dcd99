/*
 * Serializable page of list items plus a last-page flag.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

/**
 * Both defaults are non-null: an empty list and false.
 */
data class StoreMatchListBean(
    val list: List<StoreMatchListItemBean>? = listOf(),
    val isLastPage: Boolean? = false,
) : Serializable
