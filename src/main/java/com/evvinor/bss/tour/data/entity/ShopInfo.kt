package com.evvinor.bss.tour.data.entity

import java.io.Serializable

/**
 *
 * @param formattedAddress 地址
 * @param avatorUrl 门店照片
 * @param lat 纬度
 * @param lng 经度
 * @param code 门店号
 * @param dealerCode 经销商code
 * @param dealerName 经销商名称
 * @param isSubclient 是否分仓 1-是 0-否
 * @param bossMobile 店长手机号码
 * @param id 客户主键
 */
data class ShopInfo(
    val area: String,
    val areaCode: Int,
    val avatorUrl: String,
    val boss: String,
    val bossMobile: String,
    val city: String,
    val cityCode: Int,
    val code: String,
    val dealerCode: String,
    val dealerName: String,
    val dispatchCode: String,
    val dispatchName: String,
    val endFrameCount: Int,
    val formattedAddress: String,
    val freezerCount: Int,
    val id: Int,
    val isCanEdit: Int,
    val isSubclient: Int,
    val lat: String,
    val lng: String,
    val name: String,
    val orderCount: Int,
    val posCount: Int,
    val province: String,
    val provinceCode: Int,
    val remark: String,
    val salesAmount: Double,
    val shelfCount: Int,
    val signState: Int,
    val street: String,
    val streetCode: Int,
    val type: Int,
    val shopBusinessTypeName: String?
) : Serializable
