/*
 * Describes one step of a repair status display: an icon Int, its text and two flags, with
 * isLastTrue defaulting to false.
 */
package com.evvinor.bss.workbench.data.entity

data class RepairStatusProgressBean(val icon:Int,val text:String,val isTrue: Boolean,val isLastTrue: Boolean=false)
