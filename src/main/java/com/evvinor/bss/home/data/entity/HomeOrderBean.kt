/*
 * Pairs one order state code with its order count as an immutable data class value.
 */
package com.evvinor.bss.home.data.entity

data class HomeOrderBean(
    val orderState: Int,
    val orderCount: Int
)
