/*
 * Holds one route; isShowAll and isSelected can be changed later, while shopAreaId and areaName
 * default to empty but accept null.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class Route(
    val avatorUrlList: List<String>,
    val locked: Int,
    val routeId: String,
    val routeName: String,
    val storeNumber: Int,
    var isShowAll: Boolean,
    var isSelected: Boolean,
    var shopAreaId: String? = "",
    var areaName: String? = ""
) :Serializable{
}
