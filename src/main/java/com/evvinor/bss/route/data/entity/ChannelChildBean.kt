/*
 * Channel entry with id and name; only checked is mutable, so selection state can change in place.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class ChannelChildBean(
    val id: String,
    val name: String,
    var checked: Boolean,
) : Serializable
