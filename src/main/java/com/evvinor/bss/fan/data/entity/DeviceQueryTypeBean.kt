package com.evvinor.bss.fan.data.entity

import java.io.Serializable

/**
 * 筛选类型
 * {
 *
 *      name: "全部"，num:49
 *      name: "未上报",num:33
 *      name: "未拍照",num:22
 * }
 */
data class DeviceQueryTypeBean(
    var num: String,
    val name: String,
    val type: String,
    var isSelected:Boolean = false

) : Serializable
