package com.evvinor.middle.bean

import java.io.Serializable

/**
 * 微信版 详情子模块 bean
 * wechat client - commodity child module bean
 */
data class WechatCommodityChildBean(
    val id: String? = null,
    val name: String? = null,
    val code: String? = null,
    val unit: String? = null,
    val spec: String? = null,
    var price: String? = null,
    val imgUrl: String? = null,
    var isChangePrice: Boolean = false,
    var quantity: Int = 0,
    val activityType: String? = null,
    val isGift: Int? = null
) : Serializable
