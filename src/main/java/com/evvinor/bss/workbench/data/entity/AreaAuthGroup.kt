/*
 * Holds one group title as an immutable value compared by content.
 */
package com.evvinor.bss.workbench.data.entity

data class AreaAuthGroup(val groupTitle: String)
