/*
 * Holds one shop record: its name, id, code, sign state, avatar URL, creation time and address
 * split into region fields.
 */
package com.evvinor.bss.home.data.entity

data class TodayShopRegisterBean(
    var name: String,
    var id: String,
    var code: String,
    var signState: String,
    var avatorUrl: String,
    var detailAddress: String,
    var createdAt: String,
    var province: String,
    var city: String,
    var area: String,
    var street: String,
)
