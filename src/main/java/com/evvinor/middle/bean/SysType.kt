/*
 * Pairs an integer code with a name, and both are required and non-null.
 */
package com.evvinor.middle.bean

data class SysType(val code: Int, val name: String)
