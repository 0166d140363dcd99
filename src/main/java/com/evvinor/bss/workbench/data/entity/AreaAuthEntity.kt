/*
 * Groups three Street lists (areas, provinces and streets), all non-null.
 */
package com.evvinor.bss.workbench.data.entity

data class AreaAuthEntity(val areas: List<Street>, val provinces: List<Street>, val streets: List<Street>)
