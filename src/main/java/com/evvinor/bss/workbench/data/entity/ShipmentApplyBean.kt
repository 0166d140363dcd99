/*
 * Holds one activity application as plain data: activity details, budget and expected sales
 * figures, inspection settings, and the display forms, sales outlets, SKUs and distributors
 * attached to it. The nested types sit inside the outer class and, like it, implement Serializable
 * so they can be written out along with the outer object.
 */
package com.evvinor.bss.workbench.data.entity

import com.evvinor.middle.bean.DisplayGroup
import com.evvinor.middle.bean.ShopFeeActionParamsEntity
import java.io.Serializable

/**
 * Every property has a default, so Kotlin on the JVM also generates a no-argument constructor.
 * Nullable fields start as empty strings or empty lists, so they are null only if null is set
 * explicitly; skus cannot be null.
 */
data class ShipmentApplyBean(
    var activityName: String? = "",
    var activityNo: String? = "",
    var activityStatus: String? = "", //状态
    var budgetCount: Int = 0, //数量预算
    var budgetPrice: String? = "", //金额预算
    var creator: String? = "", //申请人
    var creatorName: String? = "", //申请人
    var estimatePurchaseCount: Int = 0, //预计动销数量
    var estimatePurchaseAmount: Int = 0, //预计动销金额
    val displayGroups: MutableList<DisplayGroup>? = mutableListOf(),
    var displayFormList: List<DisplayForm>? = listOf(),
    var number: String? = "", //编号
    var purchaseAmount: String? = "", //预计动销金额
    var salesOutletsList: List<SalesOutlets>? = listOf(),
    var skus: List<Sku> = listOf(),
    var startTime: String? = "",//活动开始时间
    var endTime: String? = "",//活动结束时间
    var settleSkuName: String? = "",
    var description: String? = "",
    var distributorRatio:Double = 0.0,
    var writeOffType: String? = "", //核销类型
    var numOfStoreCheck: Int = 0, //巡检次数
    var intervalOfStoreCheck: Int = 0,//巡检间隔
    var salesOutletsType: String? = "",
    val distributors: List<ShopFeeActionParamsEntity.DistributorsBean>? = emptyList()
) : Serializable {
    data class DisplayForm(
        var displayFormNo: String? = "" //编号
    ) : Serializable

    /**
     * One sales outlet; amounts are strings except budgetCost, which is a Double.
     */
    data class SalesOutlets(
        var distributorName: String? = "",//经销商名称
        var distributorNo: String? = "",
        var salesOutletsId: String? = "", //销售点表主键
        var salesOutletsImg: String? = "",//销售点图片
        var salesOutletsName: String? = "", //销售点名称
        var salesOutletsNo: String? = "",
        var salesOutletsType: String? = "",//销售点等级
        var purchaseAmount: String? = "", //执行金额
        var shopOrderPrice: String? = "",
        var budgetCost: Double = 0.0,
        var day: String? = "",
        var isOptional:Boolean = false,
    ) : Serializable


    /**
     * The count and price fields are strings, so parse them before doing any arithmetic.
     */
    data class Sku(
        var count: String? = "",
        var id: String? = "",
        var name: String? = "",
        var price: String? = "",
        var sku: String? = "",
        var skuImg: String? = ""
    ) : Serializable
}
