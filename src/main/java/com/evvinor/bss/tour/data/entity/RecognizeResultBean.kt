/*
 * Serializable recognition result with photos and a device code, where isCanComplaint and
 * isShowButton default to 1.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

data class RecognizeResultBean(
    val photoVOList: List<PhotoVO>,
    val isCanComplaint: Int = 1,
    val isShowButton: Int = 1,
    val deviceUniqueCode: String
): Serializable
