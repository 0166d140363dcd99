/*
 * Mutable cost-declaration form holding activity identifiers, dates, volume figures and the
 * declared item rows; every field is nullable.
 */
package com.evvinor.bss.tour.data.entity

class CostSignSubmitBean {

    /**
     * activityId : 66
     * tourShopId : 123
     * activityTab : 3
     * activityType : 费用
     * distributorRatio : 20
     * items : [{"formId":"456","elementId":"456","product":"456","model":"456","packing":"盒 (箱)","unitConfig":"","num":"10","offeredPrice":"50","money":"500"}]
     */
    var activityId: String? = null
    var tourShopId: String? = null
    var activityName: String? = null
    var activityTab: String? = null
    var activityType: String? = null
    var distributorRatio: String? = null// 体积单位
    var summaryQuantity: String? = null//体积数量
    var activityNum: String? = null//申报编号
    var activityStartAt: String? = null
    var activityEndAt: String? = null
    var activityDetail: String? = null
    /**
     * Starts as the string "0" rather than null, like overBudget below.
     */
    var temporary: String? = "0"
    var overBudget: String? = "0"//是否超过总金额，0为否，1为是
    /**
     * Stays null until assigned; its rows follow the items shape in the sample above.
     */
    var items: List<CostSignChildBean>? = null

}
