package com.evvinor.middle.bean

import java.io.Serializable

/**
 *     describe：物料费用点位详情
 */
data class CostSignChildBean(
    val activitySignId: String,
    val createdAt: String,//申报时间
    val signState: Int,//物料费用申报状态  0 审核中 1通过 2 退回
    val activityId: String,
    val activityNum: String,
    val activityName: String,
    val summaryQuantity: String,
    val tourShopId: String,
    val shopCode: String,
    val shopName: String,
    val avatorUrl: String,
    val userName: String,
    val category: String,//   0是费用  1是物料
    val isCanEditor:Boolean//是否可编辑

) : Serializable
