/*
 * Holds one shop registration entry in five mutable string fields with no defaults.
 */
package com.evvinor.bss.home.data.entity

data class ShopRegisterListBean(
    var time: String,
    var address: String,
    var imgUrl: String,
    var shopName: String,
    var shopCode: String
)
