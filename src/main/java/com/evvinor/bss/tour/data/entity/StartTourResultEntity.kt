/*
 * Carries one non-null string id as a value-compared data class.
 */
package com.evvinor.bss.tour.data.entity

data class StartTourResultEntity(
    val id: String
)
