/*
 * Count plus fee entries; nothing here forces count to equal list size.
 */
package com.evvinor.bss.workbench.data.entity

import com.evvinor.middle.bean.ShopFeeActionParamsEntity

data class ShopFeeListBean(
    val count: Int,
    val list: List<ShopFeeActionParamsEntity>
)
