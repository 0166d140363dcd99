/*
 * Holds one photo record: counts, complaint and rejection text, and two detail lists, as a
 * Serializable value.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * complaintState falls back to "-1" when omitted; complaintContent is the only nullable field.
 */
data class PhotoVO(
    val detail: CopyOnWriteArrayList<Detail>,
    val id: String,
    val skuNum: Int,
    val totalNum: Int,
    val url: String,
   val complaintState:String="-1",
    val actualLittlesku:Int,
    val  actualTotalNum:Int ,
    val rejectReason: String ,
    val complaintContent: String? ,
    val photoType: String ,
    val originalDetail: MutableList<OriginalDetail>
) :
    Serializable
