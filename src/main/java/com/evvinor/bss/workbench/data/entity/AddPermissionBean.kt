/*
 * Pairs an area code with its name; both fields are mutable.
 */
package com.evvinor.bss.workbench.data.entity

data class AddPermissionBean(
    var areaCode:String,
    var areaName:String
)
