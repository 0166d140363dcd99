package com.evvinor.bss.tour.data.entity

import com.evvinor.middle.bean.cart.ShopSkuBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 签到档位拆分的子活动数据
 */
data class SignActionDetailBean(
    val activityDetail: String?,
    // 活动Id
    val activityId: String?,
    // 活动名称
    val activityName: String?,
    // 活动销量
    val activityNum: String?,
    // 活动成功数量
    val activityPurchaseAmount: String?,
    // 活动类型
    val activityType: String?,
    // 实际生效成本
    val actualCostRate: String?,
    // 活动预算
    val budgetAmount: String?,
    val budgetCount: String?,
    // 预算金额
    val budgetPrice: String?,
    // 活动结算商品
    val settleSku: String?,
    // 活动结算商品名称
    val settleSkuName: String?,
    // 活动结算商品url
    val settleSkuUrl: String? = "",
    // 商品信息
    val commodityId: String? = "",
    val categoryName: String? = "",
    val commodityCode: String? = "",
    val commodityName: String? = "",
    val unit: String? = "",
    val price: String? = "",
    val taskType: String? = "",
    val spec: String? = "",

    // 活动规则
    // 核销类型
    val writeOffType: String?,
    // 核销类型名称
    val writeOffTypeName: String?,
    val activityTab: String?,
    // 是否达标
    val reachStandard: Boolean?,
    // 活动开始时间
    val activityStartAt: String?,
    // 活动结束时间
    val activityEndAt: String?,
    // 分销商利润比例
    val distributorRatio: String?,

    // 门店相关
    val salesOutletsName: String? = "",
    val salesOutletsNo: String? = "",
    val salesOutletsId: String? = "",

    // 分销商信息
    val distributorName: String? = "",
    val distributorNo: String? = "",
    @SerializedName("unitList")
    val shopSkuList: CopyOnWriteArrayList<ShopSkuBean>? = null
) : Serializable
