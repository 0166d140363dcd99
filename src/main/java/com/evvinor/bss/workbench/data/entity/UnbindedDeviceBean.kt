/*
 * Holds one device record as five read-only strings, including an application number.
 */
package com.evvinor.bss.workbench.data.entity

data class UnbindedDeviceBean(
    val applyNo: String,
    val category: String,
    val code: String,
    val deviceId: String,
    val type: String
)
