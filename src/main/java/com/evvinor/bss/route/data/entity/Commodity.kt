/*
 * Immutable commodity record that keeps the price as text and marks price changes with the
 * isChangePrice flag.
 */
package com.evvinor.bss.route.data.entity

data class Commodity(
    val id: String,
    val commodityName: String,
    val price: String,
    val spec: String,
    val imgUrl: String,
    val isChangePrice: Boolean,
)
