/*
 * Wraps a list of entries, each with optional register and shop record beans, a mutable search
 * text and an integer type tag.
 */
package com.evvinor.bss.home.data.entity.today

import com.evvinor.bss.home.data.entity.TodayShopRegisterBean

data class TodayNoteNewRecordDataConvertBean(
    val list:List<Data>,
){
    data class Data(
        val registerBean:RegisterShopData?=null,
        val shopRecordBean:TodayShopRegisterBean?=null,
        var searchTextString:String?=null,
        val type:Int,
    )
}
