/*
 * Data holder for one tour history record; every count and state is kept as a string.
 */
package com.evvinor.bss.tour.view.data

data class TourHistoryBean(
        var tourTime: String,
        var recognizeState: String,
        var startCount: String,
        var deviceCount: String,
        var skuCount: String,
        var maxRowCount: String,
        var normalRowCount: String,
        var iceRowCount: String
)
