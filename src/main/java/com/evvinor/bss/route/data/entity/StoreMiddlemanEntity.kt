/*
 * Serializable wrapper around a non-null list of MiddlemanEntity values.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class StoreMiddlemanEntity(val middlemans: List<MiddlemanEntity>) : Serializable
