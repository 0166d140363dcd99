/*
 * Carries a set of home-level counts and amounts as one immutable data class value, with a list of
 * HomeOrderBean entries that each give an order count for one order state.
 */
package com.evvinor.bss.home.data.entity

/**
 * Some counts are Strings and others Int, so callers must convert before doing arithmetic; the
 * last eleven properties are nullable and default to null, so they may be omitted, while all
 * earlier ones, orders included, are required.
 */
data class HomeBean(
    val saleCount: String,
    val registerCount: String,
    val patrolCount: String,
    val shopTourNumber: String,
    val totalShopNumber: String,
    val activitySignCount: Int,
    val patrolRecordProcessingCount: Int,
    val waitUploadImgCount: String,
    val totalActivityShopNumber: String,
    val totalFinalReward: String,
    val totalReward: String,
    val totalPunish: String,
    val unreadMessagesCount: Int,
    val unAliveNum: Int,
    val unStandardNum: Int,
    val orders: List<HomeOrderBean>,
    val lastTotalFinalReward: String? = null,
    val maxTotalReward: String? = null,
    val yesterdaySaleCount: String? = null,
    val yesterdayRegisterCount: String? = null,
    val yesterdayPatrolCount: String? = null,
    val activityFeeApplyFailCount: Int? = null,
    val noPhotoDeviceNum: String? = null,
    val repairFormNum: String? = null,
    val whiteDeviceNum: String? = null,
    val reportDeviceNum: String? = null,
    val unApproveCount: String? = null
)
