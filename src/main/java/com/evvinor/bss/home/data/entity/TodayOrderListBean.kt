/*
 * Holds one page of TodayOrderBean entries, with a string total and a last-page flag.
 */
package com.evvinor.bss.home.data.entity

data class TodayOrderListBean(
    var isLastPage: Boolean,
    var total: String,
    var list: List<TodayOrderBean>
)
