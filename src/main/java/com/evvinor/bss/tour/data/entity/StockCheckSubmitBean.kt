/*
 * Holds one shop stock-check submission, pairing the nullable shop id with a mutable list of
 * counted commodities.
 */
package com.evvinor.bss.tour.data.entity

import androidx.annotation.Keep

@Keep
data class StockCheckSubmitBean(
    /**
     * 门店id
     */
    var tourShopId: Int?,

    /**
     * 商品列表
     */
    var commoditys: MutableList<StockCheckSubmitCommoditysBean> = mutableListOf()
)
