/*
 * Holds one scoring option as strings that are all nullable and default to null, so any field may
 * be left unset.
 */
package com.evvinor.bss.tour.data.entity

data class VividIntegral(
    val id: String? = null,
    /**
     * 积分
     */
    val score: String? = null,
    /**
     * 数量
     */
    val quantity: String? = null,
    /**
     * 选项
     */
    val scoreConfigName: String? = null,

    val scoreRule: String? = null
)
