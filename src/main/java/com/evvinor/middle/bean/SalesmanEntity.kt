/*
 * Holds one salesman record; every field is mutable, non-null and required at construction.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class SalesmanEntity(
    var userId: String,
    var name:String,
    var realName:String,
    var phone:String,
    var gender:Int,
    var oldId:String,
    var namePy:String
):Serializable
