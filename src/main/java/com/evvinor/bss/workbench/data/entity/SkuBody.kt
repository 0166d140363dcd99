/*
 * Wraps a list of Sku records, defaulting to an empty list.
 */
package com.evvinor.bss.workbench.data.entity

import androidx.annotation.Keep

@Keep
data class SkuBody(
    val skus: List<Sku>? = listOf()
)
