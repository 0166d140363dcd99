package com.evvinor.bss.tour.data.entity

import androidx.annotation.Keep

/**
 * 门店巡店商品
 *
 * @param id 商品id
 * @param patch 内箱
 * @param count  数量
 */
@Keep
data class StockCheckSubmitCommoditysBean(
    var id: Int?,
    var patch: String?,
    var count: Int?
)
