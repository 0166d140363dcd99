package com.evvinor.bss.cart.data.entity

/**
 * Holds one channel promotion product; nearExpiration is a string flag, not a Boolean.
 */
data class ChannelPromotionInfo(
        val imgUrl: String, // 图片地址
        val nearExpiration: String, // 是否临期产品
        val price: Double, // 售价
        val purchaseSku: String, // 商品编码
        val purchaseSkuName: String // 商品名称
)
