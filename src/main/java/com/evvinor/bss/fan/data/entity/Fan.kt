package com.evvinor.bss.fan.data.entity

import java.io.Serializable

/**
 * 徒弟列表
 */
data class Fan(
    val address: String? = null,
    val bossMobile: String? = null,
    val code: String? = null,
    val uniqCode: String? = null,
    val netImgUrl: String? = null,
    val shopCode: String? = null,
    val shopName: String? = null,
    val takeAt: String? = null,
    val shopAvatorUrl: String? = null,
    val isStandard: Boolean? = null,
    val userName: String? = null,
    val imgId: String? = null,
    val userPhone: String? = null
) : Serializable
