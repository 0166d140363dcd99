/*
 * Wraps a mutable list of SchoolChildBean in a Serializable data holder, so it can go through Java
 * serialization.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class StoreSchoolEntity(val schools: MutableList<SchoolChildBean>) : Serializable
