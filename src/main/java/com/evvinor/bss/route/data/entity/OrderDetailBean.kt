/*
 * Describes one order: shop, dealer and dispatcher identities, order and activity types, regular
 * and giveaway commodity lists, totals, remark and time; Java-serializable.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

/**
 * Every property is read-only and non-null, and the total price and order time are kept as plain
 * strings.
 */
data class OrderDetailBean(
    val status: Int,
    val shopName: String,
    val shopCode: String,
    val dealerCode: String,//经销商代码
    val dealerName: String,
    val dispatchCode: String,//调度员代码
    val dispatchName: String,
    val orderType: Int,//订单类型
    val commodityList: List<OrderDetailCommodityChildBean>,//商品信息
    val giveawayCommodityList: List<OrderDetailCommodityChildBean>,//赠品信息
    val activityType: Int,//活动类型
    val activityDetail: String,//活动名称
    val itemsQuantity: Int,//商品数量
    val price: String,//	总金额
    val remark: String,//	备注
    val orderTime: String,//	订单时间
    val orderEr: String//订单工号
) : Serializable
