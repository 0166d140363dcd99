/*
 * Holds one Sku record as nullable strings that default to empty, and implements Serializable.
 */
package com.evvinor.bss.workbench.data.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Sku(
    val id: String? = "",
    val name: String? = "",
    val sku: String? = "",
    val skuImg: String? = "",
    val price: String? = "",
    val count: String? = ""
) : Serializable
