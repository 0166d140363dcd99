/*
 * Wraps a nullable list of CostSignChildBean so it serializes as one object.
 */
package com.evvinor.bss.home.data.entity

import com.evvinor.middle.bean.CostSignChildBean
import java.io.Serializable

data class CostSignWrapper(
    val list: List<CostSignChildBean>?
): Serializable
