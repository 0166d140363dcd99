/*
 * Serializable commodity record; id, name and imgUrl have no defaults, though id and imgUrl accept
 * null.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class DetailCommondity(
        val id: String?,
        val name: String,
        val unit: String? = null,
        val spec: String? = null,
        var price: String = "0",
        var code: String? = null,
        var imgUrl: String?,
        var type: String? = null,
        var category: String? = null,
        var status: Boolean? = true,
        var checked: Boolean? = false): Serializable
