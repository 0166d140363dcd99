/*
 * Holds one page of shop records, a last-page flag and a text total.
 */
package com.evvinor.bss.home.data.entity

data class TodayShopRegisterListBean(
    var list: List<TodayShopRegisterBean>,
    var isLastPage: Boolean,
    var total: String
)
