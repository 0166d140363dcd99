package com.evvinor.bss.fan.data.entity

import java.io.Serializable

/**
 * 徒弟列表
 */
data class FanListBean(
    val isLastPage: Boolean? = null,
    val list: List<Fan>? = null,
    val total: Int? = null,
    val userDeviceNum: String? = null
) : Serializable
