/*
 * Serializable data class pairing a distributor name with its number, both nullable.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class Distributor(
    val distributorName: String?,
    val distributorNo: String?

) : Serializable {
}
