/*
 * Holds one page of sign records, a last-page flag and a text total.
 */
package com.evvinor.bss.home.data.entity

data class TodaySignListBean(val list: List<TodaySignBean>, val isLastPage: Boolean, val total: String)
