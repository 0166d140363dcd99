package com.evvinor.bss.home.data.entity.today

/**
 * 当日订单数据描述信息
 */
data class OrderData( val commodityCategoryStatistics : List<CommodityCategoryStatistic>,val saleCount : Int = 0)
