/*
 * One tour entry: standard reached, time, user and patrol id, all nullable.
 */
package com.evvinor.bss.tour.data.entity

data class QualifiedTourList(
    val reachStandard: Boolean?,
    val tourAt: String?,
    val tourUserName: String?,
    val tourPatrolId: String?
)
