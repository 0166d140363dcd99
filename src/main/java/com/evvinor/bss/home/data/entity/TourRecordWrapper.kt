package com.evvinor.bss.home.data.entity

import java.io.Serializable

/**
 * 巡店记录
 */
data class TourRecordWrapper(
    val list: List<TourRecordBean>?
) : Serializable
