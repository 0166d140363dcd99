/*
 * Carries a single optional fee code, defaulting to null when absent.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

data class FeeApplyResultBean(
    val number: String? = null // 费用码
) : Serializable
