/*
 * Describes one day by date, day and week strings with standard and availability flags.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

/**
 * Only selectedDayStr is mutable after construction.
 */
data class DayDisplayPhoto(
    val dateStr: String? = null,
    val dayStr: String? = null,
    val isStandard: Boolean? = null,
    val weekStr: String? = null,
    var selectedDayStr: String? = null,
    val isAvailable: Boolean? = null
) : Serializable
