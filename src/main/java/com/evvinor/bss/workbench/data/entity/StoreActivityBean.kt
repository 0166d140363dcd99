package com.evvinor.bss.workbench.data.entity

import androidx.annotation.Keep

/**
 * 店铺活动列表
 */
@Keep
data class StoreActivityBean(
    val actState: Int,
    val actName: String,
    val actCode: String,
    val actType: String,
    val actTime: String,
    val actDesc: String
)
