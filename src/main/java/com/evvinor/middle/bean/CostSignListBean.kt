/*
 * Pairs a list of CostSignChildBean entries with an isLastPage flag; both the wrapper and the
 * entry type are Serializable.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class CostSignListBean(
    val list: List<CostSignChildBean>,
    val isLastPage: Boolean
) : Serializable
