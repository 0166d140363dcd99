/*
 * Holds one page of photo review items together with the paging details that describe where that
 * page sits in the full result set.
 */
package com.evvinor.middle.bean

/**
 * Every field is nullable and defaults to null, so a missing value stays null; numeric paging
 * values such as pageNum, total and pages are strings that callers must parse themselves.
 */
data class PhotoReviewListBean(
    val endRow: String? = null,
    val hasNextPage: Boolean? = null,
    val hasPreviousPage: Boolean? = null,
    val isFirstPage: Boolean? = null,
    val isLastPage: Boolean? = null,
    val list: List<PhotoReviewList>? = null,
    val navigateFirstPage: String? = null,
    val navigateLastPage: String? = null,
    val navigatePages: String? = null,
    val navigatepageNums: List<Any?>? = null,
    val nextPage: String? = null,
    val pageNum: String? = null,
    val pageSize: String? = null,
    val pages: String? = null,
    val prePage: String? = null,
    val size: String? = null,
    val startRow: String? = null,
    val total: String? = null
)
