/*
 * Pairs a nullable list of repair records with a nullable isLastPage flag.
 */
package com.evvinor.bss.workbench.data.entity

data class RepairRecordBean(
    val isLastPage: Boolean?,
    val list: List<RepairRecord>?
)
