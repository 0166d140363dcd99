package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

/**
 * Every field is nullable, so each one may be absent; rates and counts arrive as strings, not
 * numbers.
 */
data class DisplayPhotoInfo(
    val complaintState: String?,//图片申诉状态
    val hasCompetitor: Boolean?,//是否存在竞品
    val imgId: String?,//图片id
    val isStandard: Boolean?,//是否达标
    val netImgUrl: String?,//网络地址
    val plumpnessRate: String?,//饱满度
    val resultAt: String?,//核定时间
    val takeAt: String?,//拍照时间
    val totalNum: String?,//门店SKU总数
    val totalSku: String?,//总SKU
    val purityRate: String?//纯净度
) : Serializable
