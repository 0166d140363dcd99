/*
 * Holds only a nullable reportId, in a Serializable class.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

data class ReportApplyFinish(
    val reportId: String?
): Serializable{

}
