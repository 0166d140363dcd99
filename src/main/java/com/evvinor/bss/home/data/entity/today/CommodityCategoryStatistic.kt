/*
 * Pairs a commodity name with its sales volume, which defaults to zero.
 */
package com.evvinor.bss.home.data.entity.today

data class CommodityCategoryStatistic(val commodityName: String,val salesVolume : Int = 0)
