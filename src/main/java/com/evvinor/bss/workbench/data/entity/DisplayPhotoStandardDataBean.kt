/*
 * Carries an optional DayDisplayPhoto list, defaulting to null rather than empty.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

data class DisplayPhotoStandardDataBean(
    val list: List<DayDisplayPhoto>? = null //合格标准数据
) : Serializable
