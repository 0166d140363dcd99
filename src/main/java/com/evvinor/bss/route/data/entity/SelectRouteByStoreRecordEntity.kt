/*
 * Wraps one page of route entries with a flag marking the last page.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

/**
 * isLastPage defaults to false when omitted.
 */
data class SelectRouteByStoreRecordEntity(
    val list: MutableList<SelectRouteByStoreRecordBean>,
    val isLastPage: Boolean = false
) : Serializable {}
