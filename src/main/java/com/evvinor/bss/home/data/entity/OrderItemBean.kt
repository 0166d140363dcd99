package com.evvinor.bss.home.data.entity

//货品
data class OrderItemBean(
    var id: String,
    var code: String,
    var spec: String,
    var imgUrl: String
)
