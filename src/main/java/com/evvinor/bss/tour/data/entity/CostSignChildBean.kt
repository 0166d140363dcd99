/*
 * Mutable holder whose fields all start null, so a goods line can be filled in piece by piece;
 * quantity and price stay strings, and shopSkuList carries the line's shop SKUs.
 */
package com.evvinor.bss.tour.data.entity

import com.evvinor.middle.bean.cart.ShopSkuBean

/**
 * One goods line of a cost sign submit (CostSignSubmitBean.items).
 */
class CostSignChildBean {
    var commodityId: String? = null
    var commodityName: String? = null
    var commodityCode: String? = null
    var categoryName: String? = null
    var spec: String? = null
    var quantity: String? = null
    var price: String? = null
    var shopSkuList: List<ShopSkuBean>? = null
}
