/*
 * Wraps a list of entries, each optionally carrying order data or an order bean.
 */
package com.evvinor.bss.home.data.entity.today

import com.evvinor.bss.home.data.entity.TodayOrderBean

data class TodayNoteBuyDataConvertBean(
    val list : List<Data>
){
    /**
     * Only type has no default and must be given; searchTextString stays mutable.
     */
    data class Data (
        val buyOrderData : OrderData ?= null,
        val todayOrderBean: TodayOrderBean? = null,
        var searchTextString : String ?= null,
        val type : Int,
    )
}
