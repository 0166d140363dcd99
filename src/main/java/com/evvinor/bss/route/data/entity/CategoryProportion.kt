package com.evvinor.bss.route.data.entity

/**
 * Sales share per category for one month; proportion stays a string, so it is not summed or
 * compared as a number here.
 */
data class CategoryProportion(
    val categoryName: String,//品类名称
    val proportion: String,//销售占比
    val statisticMonth: Int,//月数据
    val statisticYear: Int,//年数据
)
