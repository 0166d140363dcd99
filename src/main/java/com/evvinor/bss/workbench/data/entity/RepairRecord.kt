/*
 * Describes one repair in a list; unlike the detail bean, its repair state is a nullable Int
 * rather than a String.
 */
package com.evvinor.bss.workbench.data.entity

data class RepairRecord(
    val createTime: String?,
    val repairId: String?,
    val repairName: String?,
    val repairReason: String?,
    val repairState: Int?,
    val repairTypeDesc: String?
)
