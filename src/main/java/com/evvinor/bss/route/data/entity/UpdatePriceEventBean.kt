package com.evvinor.bss.route.data.entity

/**
 * 更新价格
 */
data class UpdatePriceEventBean(val id : String , val price : String)
