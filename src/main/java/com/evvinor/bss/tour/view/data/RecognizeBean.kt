/*
 * Data holder pairing a name with a count, both kept as strings.
 */
package com.evvinor.bss.tour.view.data

data class RecognizeBean(
        var name: String,
        var count: String,
)
