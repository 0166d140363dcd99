/*
 * Wraps a list of Device values in one Serializable data class.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class DevicesWrapper(
    val deviceList: List<Device>
) : Serializable {

}
