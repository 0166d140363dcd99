/*
 * Pairs a string route id with a read-only list of integer shop ids.
 */
package com.evvinor.bss.route.data.entity

data class UpdateShopInRouteBean (
    val routeId : String ,
    val shopIds : List<Int>
)
