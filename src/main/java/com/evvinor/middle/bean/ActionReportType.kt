/*
 * A report type as a nullable key and label pair that is serialized inside ActionReportEntity.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class ActionReportType(
        val key:Int? = null,
        val value:String? = null
) : Serializable
