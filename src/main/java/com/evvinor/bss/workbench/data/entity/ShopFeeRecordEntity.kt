package com.evvinor.bss.workbench.data.entity

//月度费用月度费用记录
data class ShopFeeRecordEntity(
    var distributorNo:String="",//分销商编号
    var salesOutletsNo:String="",//服务网点编号
    var offset: Int = 1,
    var limit: Int = 20,
)
