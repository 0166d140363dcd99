/*
 * Serializable data class that holds a list of DeliveryChildBean entries under dispatches.
 */
package com.evvinor.bss.route.data.entity

data class StoreDeliveryEntity(
    val dispatches: List<DeliveryChildBean>
) : java.io.Serializable
