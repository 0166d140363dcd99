/*
 * Holds one trace step as an immutable value; every field is required.
 */
package com.evvinor.bss.home.data.entity

data class TraceBean(
    val startTime: String,
    val endTime: String,
    val action: String,
    val stillTime: Int, // 停留时长
    val address: String
)
