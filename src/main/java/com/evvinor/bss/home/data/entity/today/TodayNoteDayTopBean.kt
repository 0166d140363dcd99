/*
 * Holds a day's counts as strings, with nullable register-shop, daily-tour and order sections.
 */
package com.evvinor.bss.home.data.entity.today

data class TodayNoteDayTopBean(
    val patrolCount: String,
    val registerCount: String,
    val activeShopCount: String,
    val registerShopData: RegisterShopData?,
    val dailyTourData: DailyTourData?,
    val orderData: OrderData?,
)
