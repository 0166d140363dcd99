package com.evvinor.middle.bean

import java.io.Serializable

/**
 *  活动 Info
 */
data class FeeApplyActionInfo(
    val creator: String?  = "",// 活动发起者
    val name: String?,  // 活动名称（费用预算必填，每次容重刷新）
    val number: String?, // 活动编码（费用预算必填，每次容重刷新）
    val typeDesc: String?  = "",// 活动类型（名称）
    val description: String?,  // 活动描述（每次容重刷新）
    // 结算信息
    val settleSkuName: String?,  // 结算名称（每次容重刷新）
    val settleSku: String?,      // 费用预算 的 sku
    val settlePrice: String? = null,    // 费用预算 的 价格

    val displayGroups: MutableList<DisplayGroup>? = mutableListOf(),        // 多组陈列信息，组陈列ID

    val distributorRatio: String?,  // 分销商分成比例
    val distributors: MutableList<Distributor>? = mutableListOf(),         // 所选择经销商信息，仅提交数据时使用

    var startTime: String? = "", // 任务开始时间
    var endTime: String? = "",   // 任务结束时间
    val intervalOfStoreCheck: String?,           // 门店巡店间隔天数
    val numOfStoreCheck: String?,                // 门店巡店单次执行次数
    val writeOffType: String?,                   // 核销方式：0 手动扫码核销 1 自动核销

    var timeType: String? = "1",      // 任务一级设置 时间类型 传固定值：1
    var feeStartTime: String? = "",   // 费用预算 开始日期 yyyy-MM-dd - 费用预算使用，是上面的 startTime 的 yyyy-MM-dd 格式
    var feeEndTime: String? = ""           // 费用预算 结束日期 yyyy-MM-dd - 费用预算使用，是上面的 endTime 的 yyyy-MM-dd 格式
) : Serializable
