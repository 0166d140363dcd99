package com.evvinor.bss.home.data.entity.today

/**
 * 当日门店合作情况描述信息
 */
data class RegisterShopData ( val cooperationCount : Int,val unCooperationCount : Int )
