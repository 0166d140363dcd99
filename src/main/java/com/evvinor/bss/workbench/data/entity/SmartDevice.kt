/*
 * Holds one device's details as nullable fields that all default to null, including its shop,
 * latest tour and a list of RecentImg entries, and implements Serializable.
 */
package com.evvinor.bss.workbench.data.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SmartDevice(
    val address: String? = null,
    val code: String? = null,
    val deviceId: String? = null,
    val isAlive: String? = null,
    val lastTourAt: String? = null,
    val lastTourId: String? = null,
    val recentImgList: List<RecentImg>? = null,
    val shopCode: String? = null,
    val shopName: String? = null,
    val unStandDays: String? = null,
    val uniqCode: String? = null,
    val lastTourUserName: String? = null,
) : Serializable
