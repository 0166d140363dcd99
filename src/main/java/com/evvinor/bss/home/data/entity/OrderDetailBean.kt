/*
 * Defines an order's detail record, with shop, dealer and dispatch data, ordered and giveaway
 * commodity lists, activity, totals and a status history, plus Int constants for order stages.
 */
package com.evvinor.bss.home.data.entity

import com.evvinor.middle.bean.OrderStatus
import com.evvinor.middle.bean.WechatCommodityChildBean
import java.io.Serializable

const val STATUS_CODE_CANCEL = 0 //已取消
const val STATUS_CODE_CONFIRM = 1 //已确认
const val STATUS_CODE_DELIVERY = 2 //已配送
const val STATUS_CODE_RECEIVE = 3 //已收货
const val STATUS_CODE_DONE = 4 //已完成
/**
 * Java serialization walks every field, so WechatCommodityChildBean and OrderStatus must be
 * Serializable too; orderStatusList defaults to an empty list but still accepts null.
 */
data class OrderDetailBean(
    val status: Int,
    val shopName: String,
    val shopCode: String,
    val dealerCode: String,
    val dealerName: String,
    val dispatchCode: String,
    val dispatchName: String,
    val orderType: Int,
    val commodityList: List<WechatCommodityChildBean>,
    val giveawayCommodityList: List<WechatCommodityChildBean>,
    val activityType: String,
    val activityDetail: String,
    val itemsQuantity: Int,
    val price: String,
    val remark: String,
    val orderTime: String,
    val shopId: String,
    val orderEr: String,
    val isCanEditor: Boolean,
    val activityName: String,
    val detailAddress: String? = null,
    val formattedAddress: String? = null,
    val boss: String? = null,
    val bossMobile: String? = null,
    val orderStatusList: ArrayList<OrderStatus>? = ArrayList()
) : Serializable
