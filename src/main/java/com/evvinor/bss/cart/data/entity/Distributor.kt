/*
 * Pairs a distributor's name with its number as an immutable value.
 */
package com.evvinor.bss.cart.data.entity

data class Distributor(
    val distributorName: String,
    val distributorNo: String
)
