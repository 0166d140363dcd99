/*
 * Holds one tour record entry as an immutable, Serializable value.
 */
package com.evvinor.bss.home.data.entity

import java.io.Serializable

/**
 * Every field defaults to zero, empty or false, so all constructor arguments are optional.
 */
data class TourRecordBean(
    val aaa: Int = 0,
    val avatorUrl: String = "",
    val code: String = "",
    val easydlState: Int = 0,
    val endAt: String = "",
    val freezeShelveTotalNum: Int = 0,
    val grade: Int = 0,
    val maximumNum: Int = 0,
    val name: String = "",
    val normalShelveTotalNum: Int = 0,
    val patrolRecordId: Int = 0,
    val totalSku: Int = 0,
    val tourShopId: Int = 0,
    val createdUserName: String = "",
    val notDaily: Boolean = false
) : Serializable
