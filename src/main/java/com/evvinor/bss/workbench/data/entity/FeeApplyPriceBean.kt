/*
 * Price figures kept as strings defaulting to "0"; only settlePrice can be reassigned.
 */
package com.evvinor.bss.workbench.data.entity

data class FeeApplyPriceBean(
    val applyPrice: String = "0",//费用申请价
    val day: String = "0",//计算天数
    val shopOrderPrice: String = "0",//门店月订单额
    val expired: Boolean = false,//是否过期
    var settlePrice: String = "0"//月结算返利
)
