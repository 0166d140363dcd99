/*
 * Holds a patrol record's device, shelf and SKU totals, grade and end time.
 */
package com.evvinor.middle.bean

/**
 * Only the last three fields have defaults and accept null.
 */
data class PatrolRecord(
    val deviceTotalNum: Int,
    val easydlState: Int,
    val endAt: String,
    val freezeShelveTotalNum: Int,
    val grade: Int,
    val maximumNum: Int,
    val normalShelveTotalNum: Int,
    val patrolRecordId: Int,
    val totalSku: Int,
    val inspector: String? = "",
    val totalRowsNum:Int? = 0,
    val scoreTotal: String? = null
)
