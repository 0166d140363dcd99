/*
 * Holds an integer position with a name and phone number; all are mutable and compared field by
 * field.
 */
package com.evvinor.bss.route.view.entity

data class WxLoginerBean(var position: Int, var name: String, var phone: String)
