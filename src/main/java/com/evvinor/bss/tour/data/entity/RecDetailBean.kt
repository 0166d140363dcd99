/*
 * Holds one patrol record's detail as a Serializable value, grouping shop, activities, photos,
 * grade, scores and required counts.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

/**
 * Only shopActivityFeePartakeList and nextStarText accept null, and nextStarText defaults to null
 * when omitted.
 */
data class RecDetailBean(
    val easydlState: Int,
    val patrolRecordId: String,
    val patrolActivities: List<PatrolActivity>,
    val photoInfos: List<PhotoInfo>,
    val remark: String,
    val inspector: String,
    val endAt: String,
    val shopInfo: ShopInfo,
    val grade: Int,
    val scoreTotal: String,
    val shopActivityFeePartakeList: List<ShopActivityFeePartake>?,
    val nextStarText: String? = null,
    val needSku: Int,
    val needNum: Int,
    val needAdvMaterialNum: Int

) : Serializable {

}
