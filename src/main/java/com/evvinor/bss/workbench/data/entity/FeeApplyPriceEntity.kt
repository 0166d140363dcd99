package com.evvinor.bss.workbench.data.entity

/**
 * Every field is non-null and mutable, so all six must be supplied when building a request.
 */
data class FeeApplyPriceEntity(
    var commodityCode: String,//商品编码
    var dealerCode: String,//经销商编码
    var endTime: String,//月结算返利时间结束
    var startTime: String,//月结算返利时间开始
    var shopCode: String,//门店编码
    var timeType: String //月结算返利时间类型
)
