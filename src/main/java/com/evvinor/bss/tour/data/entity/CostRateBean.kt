/*
 * Result type of ApiService.calcCostRate; costRate defaults to null.
 */
package com.evvinor.bss.tour.data.entity

data class CostRateBean(val costRate: String? = null)
