/*
 * A Serializable holder for a list of shop ids; shopIds is var, so the whole list can be replaced.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class ShopIdsWrapper(
    var shopIds: List<String>
) : Serializable
