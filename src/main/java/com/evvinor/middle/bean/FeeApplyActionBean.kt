/*
 * Serializable data class holding a nullable total and list; total is not computed from the list.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class FeeApplyActionBean(
    val total: Int?,
    val list: List<FeeApplyActionInfo>?
) : Serializable {

}
