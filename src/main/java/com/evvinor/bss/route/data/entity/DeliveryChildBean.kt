/*
 * Pairs a dispatch with a dealer; the mutable checked field records whether this entry is
 * selected.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class DeliveryChildBean(
    var dispatchCode: String,
    val dispatchName: String,
    var dealerCode: String,
    var dealerName: String,
    var checked: Boolean   // 是否已选中
):Serializable
