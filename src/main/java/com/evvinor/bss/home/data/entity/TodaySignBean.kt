/*
 * Holds one sign record that links an activity, given by id, number and name, to a shop with its
 * state.
 */
package com.evvinor.bss.home.data.entity

/**
 * Every field is a read-only String, so times and quantities stay unparsed text.
 */
data class TodaySignBean( val activitySignId: String,
                          val createdAt: String,
                          val signState: String,
                          val activityId: String,
                          val activityNum: String,
                          val activityName: String,
                          val summaryQuantity: String,
                          val tourShopId: String,
                          val shopCode: String,
                          val shopName: String,
                          val avatorUrl: String)
