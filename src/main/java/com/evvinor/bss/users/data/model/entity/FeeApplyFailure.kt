/*
 * One failed fee application record, with every field nullable and defaulting to null, and
 * Serializable.
 */
package com.evvinor.bss.users.data.model.entity

import java.io.Serializable

data class FeeApplyFailure(
    val activityName: String? = null,// 费用名称
    val activityNo: String? = null,
    val batchApproveTime: String? = null,// 时间
    val failCount: Int? = null,
    val number: String? = null,// 批号
) : Serializable
