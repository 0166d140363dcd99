/*
 * One page of display photo records, with isLastPage defaulting to false.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

data class DisplayPhotoListBean(
    val isLastPage: Boolean = false,
    val list: List<DisplayPhotoInfo>
) : Serializable
