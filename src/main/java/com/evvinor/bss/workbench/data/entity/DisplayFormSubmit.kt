/*
 * Carries a nullable display form number, empty by default, in a java.io.Serializable data class.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

data class DisplayFormSubmit(
    val displayFormNo: String? = ""
) : Serializable
