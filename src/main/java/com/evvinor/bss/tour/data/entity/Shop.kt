/*
 * Describes one shop as a serializable record holding its location, route membership, visit state
 * and dealer details, plus two flags that can be changed.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

/**
 * Only check and checked are var fields, so they can be toggled in place while every other field
 * stays fixed. orderCount defaults to 0, signState to 1 and distance to the string "0". The lng
 * and lat coordinates are kept as strings.
 */
data class Shop(
    val area: String,
    val avatorUrl: String,
    val city: String,
    val code: String,
    val id: String,
    val intervalDays: Int,
    /**
     * 是否拜访
     */
    val isVisit: Boolean,
    val name: String,
    val orderCount: Int = 0,
    val province: String,
    val routeNames: List<String>,
    /**
     * 登记状态
     */
    val signState: Int = 1,
    val street: String,
    val tourAt: String,
    /**
     * 是否打勾
     */
    var check: Boolean = false,
    /**
     * 是否在路线中
     */
    val isInRoute: Boolean,
    /**
     * 是否选中
     */
    var checked: Boolean = false,
    val distance: String = "0",
    val lng: String,
    val lat: String,
    val isDailyRoute: Boolean,
    /**
     * 归属经销商Code
     */
    val dealerCode: String,
    /**
     * 归属经销商名称
     */
    val dealerName: String,
    /**
     * 上次拜访人用户名
     */
    val lastTourUserName: String,
    /**
     * 今日是否拜访
     */
    val todayIsVisit: Boolean,
    /**
     * 是否有设备
     */
    val hasDevice: Boolean,
    /**
     * 是否有活动
     */
    val hasActivity: Boolean,
    /**
     * 路线归属人用户名
     */
    val routeBelongUserName: String,
    /**
     * 详细地址
     */
    val formattedAddress: String
) : Serializable
