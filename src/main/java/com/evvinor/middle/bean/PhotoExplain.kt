/*
 * Pairs an explanation text with an integer photo type; both are required.
 */
package com.evvinor.middle.bean

data class PhotoExplain(
    val explain: String,
    val photoType: Int
)
