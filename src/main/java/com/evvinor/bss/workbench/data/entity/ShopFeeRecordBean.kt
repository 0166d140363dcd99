package com.evvinor.bss.workbench.data.entity

//月度费用月度费用记录
data class ShopFeeRecordBean(
    val list: List<ShopFeeRecordList>,
    val total: Int
)
