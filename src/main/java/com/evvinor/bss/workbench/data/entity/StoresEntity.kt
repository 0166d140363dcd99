package com.evvinor.bss.workbench.data.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 获取门店列表响应值
 */
@Keep
data class StoresEntity(
    val list: List<Shop>,
    val total: Int,
    val isLastPage: Boolean = false
) : Serializable
