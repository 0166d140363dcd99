/*
 * Wraps a list of VividIntegral entries, which is empty when none is given.
 */
package com.evvinor.bss.tour.data.entity

data class ScoreBean(
    val list: List<VividIntegral> = emptyList()
)
