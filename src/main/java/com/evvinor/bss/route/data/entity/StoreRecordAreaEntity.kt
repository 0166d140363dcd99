/*
 * Serializable code and name pair, both non-null and required.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class StoreRecordAreaEntity(
    val code: String,
    val name: String
) : Serializable
