package com.evvinor.bss.home.data.entity

/**
 * Every count here is kept as a String, not a number. Callers must parse the values before doing
 * arithmetic.
 */
class DailyDataBean(
    var saleCount:String,//当日销售额 单位分
    var registerCount: String,//登记的人数
    var shopTourNumber: String,//巡查的门店数量
    var notDailyCount: String,//未填日志的天数
    var totalActivityShopNumber: String//登记堆头数量
)
