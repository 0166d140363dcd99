/*
 * Carries order and activity ids. Only number has no default, and it is the only mutable property.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class SuccessSignBean(
    val orderId: String? = null,
    val activitySignId: String? = null,
    var number: String?,
    val activityId: String? = null
) : Serializable
