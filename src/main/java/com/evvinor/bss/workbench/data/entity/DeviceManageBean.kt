/*
 * Holds a device's type, bind time and store details in mutable properties that can be reassigned
 * after construction.
 */
package com.evvinor.bss.workbench.data.entity

data class DeviceManageBean(
    var deviceId: String,
    var deviceType: String,
    var bindTime: String,
    var storeName: String,
    var storeId: String,
    var storeAvatar: String,
)
