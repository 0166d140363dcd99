/*
 * Holds one page of routes and flags whether it is the last page.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class RouteItemEntity(val list: List<Route>,
                           val isLastPage:Boolean = false
):Serializable
