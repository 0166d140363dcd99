/*
 * One page of CostSignChildBean2 rows, with isLastPage flagging the final page.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class CostSignListBean2(
    val list: MutableList<CostSignChildBean2>,
    val isLastPage: Boolean):Serializable
