package com.evvinor.bss.route.data.entity

/**
 * 代办移动或复制
 */
data class MoveOrCopyBean(
    var routeId:String,
    var targetRouteId:String,
    var type:String,
    var shopIds: List<String>)
