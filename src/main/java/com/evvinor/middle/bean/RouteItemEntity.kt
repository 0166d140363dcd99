/*
 * Wraps a page of Route items with a total count; isLastPage defaults to false.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class RouteItemEntity(
    val list: List<Route>,
    val isLastPage:Boolean=false,
    val total: Int
) :Serializable
