/*
 * Serializable wrapper around a non-null list of ResellerChildBean values.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class StoreResellerEntity(val subclients: List<ResellerChildBean>) : Serializable
