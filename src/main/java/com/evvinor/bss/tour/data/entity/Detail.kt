/*
 * Serializable named count; num, changeNumber and location stay mutable, complaint state defaults
 * 0.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class Detail(
    val name: String,//名称
    var num: Int,//数量
    val isComplaintState: Int = 0,//投诉状态
    var changeNumber: Boolean = false,
    val code: String? = null,//code
    var location: LocationRect? = null//位置
) : Serializable
