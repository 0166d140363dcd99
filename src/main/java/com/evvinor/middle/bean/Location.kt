/*
 * Serializable latitude and longitude pair whose two values are required and read-only.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class Location(val lat: Double, val lng: Double):Serializable
