/*
 * Holds one image's id, URL, standard flag and totals; every field is nullable.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

/**
 * Each property defaults to null, so absent values stay null rather than failing.
 */
data class RecentImg(
    val imgId: String? = null,
    val isStandard: Boolean? = null,
    val netImgUrl: String? = null,
    val totalNum: Int? = null,
    val totalSku: Int? = null
) : Serializable
