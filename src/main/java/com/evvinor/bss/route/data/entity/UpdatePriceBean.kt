/*
 * Carries an id, a list position, a name and a price kept as text, and all four can be reassigned.
 */
package com.evvinor.bss.route.data.entity

data class UpdatePriceBean (
    var id : String ,
    var position : Int ,
    var price : String ,
    var name : String
)
