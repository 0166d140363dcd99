/*
 * Wraps a nullable list of repair types in a Serializable container.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

data class RepairTypesBean(
    val list: List<RepairType>?
):Serializable{

}
