/*
 * Serializable device record whose twelve fields are all read-only and required: eleven non-null
 * strings plus the isSmartDevice boolean.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class Device(
        val name: String,
        val applyNo: String,
        val category: String,
        val code: String, // 设备code
        val deviceId: String, //设备ID
        val entryAt: String,
        val shopCode: String,
        val type: String,
        val uniqCode: String,
        val userName: String,
        val userPhone: String,
        val isSmartDevice: Boolean): Serializable
