package com.evvinor.middle.bean

import java.io.Serializable

//合作信息 ： 代理商 、 销售代表、 微信会员
data class CooperateInfoBean(
    val commoditys: List<DetailCommondity>,//商品
    val devices: List<Device>,//设备
    val subclientName: String,  //合作代理商 名
    val subclientCode: String,  //合作代理商 code
    val dispatchCode: String,  //销售代表 code
    val dispatchName: String,  //销售代表 名
    val dealerCode: String,  //客户单位 code
    val dealerName: String,  //客户单位 名
    val connectPhone: String,  //联系微信
    val connectName: String,  //联系人
    val wechatUsers: List<WechatUser>,  //微信会员
    val matchErpMappingId: String? = "",
    val matchErpState: Boolean = false,
    val isSubclient: Int = 1,  // 0销售代表 1合作伙伴
) : Serializable
