package com.evvinor.bss.tour.data.entity

import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle; every property type, including PhotoSku in
 * urls, must stay Serializable or serialization fails at runtime.
 */
data class PhotoInfo(
    val needIdentify: Boolean,  //是否AI识别
    val photoType: Int,         //照片类型
    val photoTypeName: String,  //照片类型名称
    val deviceType: String?,    //设备类型
    val uniqCode: String?,      //识别码

    val skuNum: Int,            // 该类型照片的sku数量
    val totalNum: Int,          // 该类型照片的总数量
    val urls: List<PhotoSku>,   //sku id对应的照片

    val code: String?,          //照片附加code
    val inputText: String?,     //输入类文本
    val inputNumber: Int?       //输入类size
):Serializable
