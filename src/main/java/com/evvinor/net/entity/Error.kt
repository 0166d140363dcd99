/*
 * Data class that pairs an error code (default -1) with a required message.
 */
package com.evvinor.net.entity

data class Error(
    val error: Int = -1,
    val message: String,
)
