package com.evvinor.bss.cart.data.entity

//赠品实体对象
data class GiftInfo(
    val giftCount: Int,
    val giftPrice: Double,
    val giftSku: String,
    val giftSkuName: String,
    val nearExpiration: String,
    val imgUrl: String,
)
