/*
 * Describes one monthly fee record row, linking a distributor and service outlet to budget, order
 * amount and cost-rate figures.
 */
package com.evvinor.bss.workbench.data.entity

/**
 * Every field is a nullable String, numbers and times included, so readers must null-check and
 * parse amounts, counts and rates themselves.
 */
data class ShopFeeRecordList(
    val activityName: String?,
    val activityNo: String?,//	单据单号
    val activityStatus: String?,//审核状态
    val activityStartTime: String?,
    val activityEndTime: String?,

    val activityStatusName: String?,

    val creatorName: String?,
    val number: String?,//	单据单号


    val startTime: String?,

    val endTime: String?,

    val approveId: String?,

    val budgetAmount: String?,//	预算总额


    val budgetCount: String?,//车辆数量（台）

    val budgetPrice: String?,//	标准销售费用（分销商)


    val costRate: String?,//费用占比（分销商）


    val createTime: String?,

    val creator: String?,//	制单人编号


    val distributorName: String?,//	分销商名称


    val distributorNo: String?,//	所属分销商

    val month: String?,//月份费用



    val purchaseAmount: String?,//	订货额


    val salesOutletsImg: String?,//	营业执照



    val salesOutletsName: String?,//	服务网点名称


    val salesOutletsNo: String?//	服务网点编号

)
