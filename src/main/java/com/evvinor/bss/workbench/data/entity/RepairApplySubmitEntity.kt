/*
 * A serializable, mutable repair request in which every field has a default, so an instance can be
 * built empty and filled in later.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

data class RepairApplySubmitEntity(
    var code: String? = null,
    var repairReason: String? = null,
    var repairType: MutableList<String> = mutableListOf(),
    var shopId: String? = null,
    var userPhone: String? = null,
    var province: String?= null,
    var city: String?= null,
    var area: String?= null,
    var formattedAddress: String?= null
) : Serializable
