/*
 * Carries one goods item as a Serializable data class. Every field has a default, so an empty
 * instance can be built with no arguments.
 */
package com.evvinor.middle.bean

import java.io.Serializable

/**
 * Nullable text fields start as empty strings rather than null, and checked starts as false.
 */
data class AddGoodsCommonditysBean(
        var id: String = "",
        var name: String = "",
        var unit: String? = "",
        var spec: String? = "",
        var status: Boolean = false,
        var category: String? = "",
        var code: String? = "",
        var count: String? = "",
        var priceLocal: String? = "",
        var imgUrl: String? = "",

        var checked: Boolean = false

): Serializable
