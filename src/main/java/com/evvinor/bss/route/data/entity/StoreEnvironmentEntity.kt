/*
 * Serializable data class that pairs a non-null name with its list of EnvironmentChildBean
 * details.
 */
package com.evvinor.bss.route.data.entity

data class StoreEnvironmentEntity(
    val name: String,
    val details: List<EnvironmentChildBean>
) : java.io.Serializable
