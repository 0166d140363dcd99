/*
 * Holds store details and a checked flag that defaults to false; because it is a constructor
 * field, changing checked changes equality and hashCode.
 */
package com.evvinor.bss.route.view.entity

data class StoreManageBean(var name: String, var id: String,
                           var address: String, var time: Long,
                           var avatar: String, var checked: Boolean = false)
