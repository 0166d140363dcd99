package com.evvinor.middle.bean

/**
 * 查询参数
 */
data class OrdersOperateParamsBean(
    /**
     * 产品列表
     */
    var commoditys: List<WechatCommodityChildBean>? = null,
    val orderId: String? = null,
    var shopId: String? = null,
    /**
     * 操作状态
     */
    val status: Int,
    val orderCount: Int = 0,
    val orderPrice: String? = null,
    /**
     * 备注
     */
    var remark: String? = null,
    var updateFlag: Int? = null,
)
