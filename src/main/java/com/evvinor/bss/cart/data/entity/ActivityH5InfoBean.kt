/*
 * Activity page data from queryActivityH5Info. Every field has a default.
 */
package com.evvinor.bss.cart.data.entity

data class ActivityH5InfoBean(
    val marketingUrl: String = "",
    val token: String = "",
    val appName: String = "",
    val activityBannerUrl: String = ""
)
