/*
 * A serializable holder for a single repair id, which may be null.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

data class RepairApplyFinishBean(val repairId: String?) : Serializable
