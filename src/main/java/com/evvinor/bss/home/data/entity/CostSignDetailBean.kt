/*
 * Holds one cost sign record: activity, client and shop fields, timing strings, and its commodity
 * lines in items. Implementing Serializable lets the record and its item list be Java-serialized
 * together.
 */
package com.evvinor.bss.home.data.entity

import java.io.Serializable

/**
 * Only isCanEditor and orderStatusInfo may be null; every other property must be non-null. Being a
 * data class gives value-based equals, hashCode and copy.
 */
data class CostSignDetailBean(
    val activityId: String,
    val activityName: String,
    val activityNum: String,
    val activitySignId: String,
    val avatorUrl: String,
    val category: String,
    val clientCode: String,
    val clientName: String,
    val createdAt: String,
    val deletedAt: String,
    val detail: String,
    val endAt: String,
    val items: List<CostSignDetailShopChildBean>,
    val monthStr: String,
    val shopCode: String,
    val shopName: String,
    val signState: Int,
    val startAt: String,
    val summaryQuantity: Int,
    val tourShopId: Int,
    val userName: String,
    val isCanEditor:Boolean?,
    val orderStatusInfo: OrderStatusInfo?
): Serializable
