/*
 * Wraps a page of SalesmanEntity items; list may be null, and isLastPage defaults to false.
 */
package com.evvinor.middle.bean

data class SalesmanLists(val list: List<SalesmanEntity>?, val isLastPage:Boolean = false) {

}
