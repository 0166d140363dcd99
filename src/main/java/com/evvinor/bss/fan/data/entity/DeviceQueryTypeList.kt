/*
 * Wraps a nullable list of DeviceQueryTypeBean filter entries, null by default.
 */
package com.evvinor.bss.fan.data.entity

import java.io.Serializable

data class DeviceQueryTypeList(
    val list: List<DeviceQueryTypeBean>? = null
) : Serializable
