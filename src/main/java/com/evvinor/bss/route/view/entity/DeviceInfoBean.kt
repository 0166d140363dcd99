/*
 * Holds a device's name, id and Long date; all three are mutable and all count toward equality.
 */
package com.evvinor.bss.route.view.entity

data class DeviceInfoBean(var name: String, var id: String, var date: Long)
