package com.evvinor.bss.route.data.entity

/**
 * 网点片区
 */
data class StoreAreaListBean(
    val list: List<StoreAreaBean>,
)
