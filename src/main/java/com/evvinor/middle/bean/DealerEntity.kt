/*
 * Serializable dealer record with a mutable checked flag that starts false.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class DealerEntity(val id: String,
                        val code: String,
                        val name: String,
                        var checked: Boolean = false): Serializable
