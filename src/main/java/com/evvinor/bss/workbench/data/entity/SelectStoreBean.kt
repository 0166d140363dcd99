/*
 * Mutable store record: name, id, address and avatar, all non-null strings.
 */
package com.evvinor.bss.workbench.data.entity

data class SelectStoreBean(
    var name: String,
    var id: String,
    var address: String,
    var avatar: String
)
