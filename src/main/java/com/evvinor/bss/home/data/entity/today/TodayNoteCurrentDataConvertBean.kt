/*
 * Wraps a list of entries, each optionally carrying daily tour data or a tour record.
 */
package com.evvinor.bss.home.data.entity.today

import com.evvinor.bss.home.data.entity.TourRecordBean

data class TodayNoteCurrentDataConvertBean(

    val list : List<Data>

){

    /**
     * Every field except type defaults to null, and searchTextString can be reassigned.
     */
    data class Data (
        val dailyTourData: DailyTourData? = null,
        val tourRecordBean: TourRecordBean? = null,
        var searchTextString : String ?= null,
        val type : Int,
    )

}
