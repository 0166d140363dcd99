/*
 * Holds one shop record with its location, route, visit and dealer details, all set through the
 * primary constructor; implementing Serializable lets a whole instance be written with Java
 * serialization.
 */
package com.evvinor.bss.home.data.entity

import java.io.Serializable

/**
 * Only check and checked are mutable, and a data class counts them in equals and hashCode, so
 * flipping either can lose an instance stored in a hash-based set or map. Omitted arguments
 * default orderCount to 0, signState to 1 and distance to the string "0".
 */
data class Shop(val area: String,
                val avatorUrl: String,
                val city: String,
                val code: String,
                val id: String,
                val intervalDays: Int,
                val isVisit: Boolean,
                val name: String,
                val orderCount: Int = 0,
                val province: String,
                val routeNames: List<String>,
                val signState: Int = 1,
                val street: String,
                val tourAt: String,
                var check: Boolean = false,
                val isInRoute: Boolean,
                var checked: Boolean = false,
                val distance: String = "0",
                val lng: String,
                val lat: String,
                val isDailyRoute: Boolean,
                val dealerCode: String,
                val dealerName: String,
                val lastTourUserName: String,
                val todayIsVisit: Boolean,
                val hasDevice: Boolean,
                val hasActivity: Boolean,
                val routeBelongUserName: String,
                val formattedAddress: String
) : Serializable
