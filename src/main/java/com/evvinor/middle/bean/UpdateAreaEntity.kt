/*
 * Mutable Serializable holder; its strings default to null and isEdit to false, so it can be built
 * empty and filled in later.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class UpdateAreaEntity(
    var areaName: String? = null,
    var dealerCode: String? = null,
    var dealerName: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var userPhone: String? = null,
    var shopAreaId: String? = null,
    var isEdit: Boolean = false
) : Serializable
