package com.evvinor.bss.tour.data.entity

import java.io.Serializable

/**
 * batch and count are nullable; count is only filled for stock-check items.
 */
data class CommoditiesChildBean(
    val id: String,//商品id
    val name: String,//商品名称
    val unit: String,//单位
    val spec: String,//规格
    val imgUrl: String,//图片url
    val batch: String?,//批次
    val count: String?//数量 盘点品带
):Serializable
