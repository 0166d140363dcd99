/*
 * Carries a distributor number, an optional keyword (empty by default), a limit of 20 and an
 * offset of 0 by default.
 */
package com.evvinor.bss.workbench.data.entity

data class FeeApplySelectActionEntity(
    val distributorNo: String,
    val keyword: String? = "",
    val limit: Int = 20,
    val offset: Int = 0
)
