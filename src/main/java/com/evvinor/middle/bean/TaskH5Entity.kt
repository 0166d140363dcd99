/*
 * Serializable value holder in which every field is a nullable String defaulting to null, so
 * callers can set any subset.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class TaskH5Entity(
    val type: String? = null,
    val recordId: String? = null, //巡查记录id
    val orderId: String? = null, //巡查计划id
    val shopCode: String? = null, //经销商代码
    val month: String? = null, //月份
    val bgColor: String? = null,
    val titleColor: String? = null,
    val statusBarColor: String? = null,
    val title: String? = null
) : Serializable
