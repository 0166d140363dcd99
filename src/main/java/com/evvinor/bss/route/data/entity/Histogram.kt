/*
 * Holds a count tallied for one statistic month and year.
 */
package com.evvinor.bss.route.data.entity

data class Histogram(
    val count: Int,
    val statisticMonth: Int,
    val statisticYear: Int
)
