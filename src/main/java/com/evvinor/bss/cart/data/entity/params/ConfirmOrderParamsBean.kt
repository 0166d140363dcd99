/*
 * Serializable request body that pairs a shop id with the commodities to confirm.
 */
package com.evvinor.bss.cart.data.entity.params

import com.evvinor.bss.cart.data.entity.Commodity

import java.io.Serializable

data class ConfirmOrderParamsBean(
    var shopId: String? = null,
    var commoditys: MutableList<Commodity>? = null
) : Serializable
