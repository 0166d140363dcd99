/*
 * Serializable holder of detail fields for one record, all nullable.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

/**
 * Every field defaults to null except cooperationCompany, which defaults to 0.
 */
data class StoreMatchDetailBean(
    val erpShopId: String? = null,
    val erpName: String? = null,
    val erpAvatorUrl: String? = null,
    val erpBoss: String? = null,
    val erpBossMobile: String? = null,
    val erpFormattedAddress: String? = null,
    val cooperationCompany: Int? = 0,
    val sapCode: String? = null,
) : Serializable
