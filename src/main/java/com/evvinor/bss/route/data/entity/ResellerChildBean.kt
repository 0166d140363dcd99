/*
 * Describes one reseller sub-client entry; the dispatch code, dealer code and name, and checked
 * are var, so they can change after construction.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class ResellerChildBean(
    val subclientCode: String,
    val subclientName: String,
    var dispatchCode: String,
    val dispatchName: String,
    var dealerCode: String,
    var dealerName: String,
    var checked: Boolean,
    val name: String,
    val bossMobile: String,
    val boss: String
    ) : Serializable
