/*
 * Serializable list entry with all fields nullable, pairing its own identity fields with SAP
 * fields and match results.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

/**
 * Constructing it with no arguments leaves every field null, including the Boolean flags.
 */
data class StoreMatchListItemBean(
    val id: String? = null,
    val erpShopId: String? = null,
    val name: String? = null,
    val avatorUrl: String? = null,
    val sapCode: String? = null,
    val sapName: String? = null,
    val formattedAddress: String? = null,
    val bossMobile: String? = null,
    val boss: String? = null,
    val cooperationCompany: Int? = null,
    val matchState: Boolean? = null,
    val matchShopId: String? = null,
    val matchPhone: Boolean? = null,
) : Serializable
