package com.evvinor.bss.home.data.entity.today

/**
 * 日程数据
 */
data class DailyTourData(
    val dailyRouteName : String = "暂无",
    val inShopTotalTime: String,
    val notDailyCount : String,
    val shopTourNumber : String,
    val totalShopNumber : Int,
    val dailyRouteId : String
)
