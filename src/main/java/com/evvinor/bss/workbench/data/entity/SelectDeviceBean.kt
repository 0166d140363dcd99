/*
 * Holds name, type and id as non-null strings that stay editable after construction.
 */
package com.evvinor.bss.workbench.data.entity

data class SelectDeviceBean(var name: String, var type: String, var id: String)
