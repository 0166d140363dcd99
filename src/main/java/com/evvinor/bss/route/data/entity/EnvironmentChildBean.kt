/*
 * Serializable id and name pair; both fields are non-null and read-only.
 */
package com.evvinor.bss.route.data.entity

import java.io.Serializable

data class EnvironmentChildBean(
    val id: String,
    val name: String,
) : Serializable
