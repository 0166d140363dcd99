/*
 * Wraps the failed fee records in a list that defaults to empty but stays nullable.
 */
package com.evvinor.bss.users.data.model.entity

import java.io.Serializable

data class FeeApplyFailureBean(
    val list: MutableList<FeeApplyFailure>? = mutableListOf()
) : Serializable
