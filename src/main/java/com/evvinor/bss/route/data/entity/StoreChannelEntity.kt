/*
 * Serializable data class that holds a list of ChannelChildBean entries under chains.
 */
package com.evvinor.bss.route.data.entity

data class StoreChannelEntity(
    val chains: List<ChannelChildBean>
) : java.io.Serializable
