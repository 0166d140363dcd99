/*
 * Wraps cart rows for a grouped linkage list, where each CartConvertBean is either a header
 * carrying a group title or an item carrying a CartItemInfo. CartItemInfo is built through a chain
 * of constructors. Each one takes one more trailing argument, delegates the others to the next
 * shorter constructor and then sets only its own new field. The longest call therefore runs every
 * step in turn, and any field a shorter constructor lacks keeps its declared null or zero.
 */
package com.evvinor.middle.bean.cart

import com.evvinor.bss.sdk.ext.format
import com.kunminx.linkage.bean.BaseGroupedItem
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Both constructors only forward to BaseGroupedItem, so which one is called alone decides whether
 * the row is a header or an item.
 */
class CartConvertBean : BaseGroupedItem<CartConvertBean.CartItemInfo>, Serializable {
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
    constructor(itemInfo: CartItemInfo) : super(itemInfo)

    class CartItemInfo : BaseGroupedItem.ItemInfo, Serializable {
        var spec: String? = null
        var imgUrl: String? = null
        var price: String? = null
        var count: Int = 0
        var code: String? = null
        var actionList: MutableList<CommodityActivityBean>? = null
        var stock: String? = null

        // Being copy-on-write, this list can be iterated while other code adds or replaces
        // elements without a ConcurrentModificationException.
        var shopSkuList: CopyOnWriteArrayList<ShopSkuBean>? = null

        constructor(
            title: String? = null,
            group: String? = null,
            id: String? = null,
            spec: String? = null
        ) : super(title, group) {
            // The id goes through the inherited setter because the base ItemInfo constructor takes
            // only title and group.
            setId(id)
            this.spec = spec
        }

        constructor(
            title: String? = null,
            group: String? = null,
            id: String? = null,
            spec: String? = null,
            imgUrl: String? = null
        ) : this(title, group, id, spec) {
            this.imgUrl = imgUrl
        }

        constructor(
            title: String? = null,
            group: String? = null,
            id: String? = null,
            spec: String? = null,
            imgUrl: String? = null,
            price: String? = null
        ) : this(title, group, id, spec, imgUrl) {
            // Price is stored only after the format() extension is applied; a null price skips it
            // and stays null.
            this.price = price?.format()
        }

        constructor(
            title: String? = null,
            group: String? = null,
            id: String? = null,
            spec: String? = null,
            imgUrl: String? = null,
            price: String? = null,
            count: Int = 0
        ) : this(title, group, id, spec, imgUrl, price) {
            this.count = count
        }

        constructor(
            title: String? = null,
            group: String? = null,
            id: String? = null,
            spec: String? = null,
            imgUrl: String? = null,
            price: String? = null,
            count: Int = 0,
            code: String? = null
        ) : this(title, group, id, spec, imgUrl, price, count) {
            this.code = code
        }

        constructor(
            title: String? = null,
            group: String? = null,
            id: String? = null,
            spec: String? = null,
            imgUrl: String? = null,
            price: String? = null,
            count: Int = 0,
            code: String? = null,
            actionList: MutableList<CommodityActivityBean>?
        ) : this(title, group, id, spec, imgUrl, price, count, code) {
            // Unlike in the longer constructors, actionList has no default here, so callers must
            // pass it and a null is stored as is.
            this.actionList = actionList
        }

        // Stock is required here, while an omitted actionList defaults to a fresh empty list
        // rather than null.
        constructor(
            title: String? = null,
            group: String? = null,
            id: String? = null,
            spec: String? = null,
            imgUrl: String? = null,
            price: String? = null,
            count: Int = 0,
            code: String? = null,
            actionList: MutableList<CommodityActivityBean>? = mutableListOf(),
            stock: String?
        ) : this(title, group, id, spec, imgUrl, price, count, code, actionList) {
            this.stock = stock
        }

        constructor(
            title: String? = null,
            group: String? = null,
            id: String? = null,
            spec: String? = null,
            imgUrl: String? = null,
            price: String? = null,
            count: Int = 0,
            code: String? = null,
            actionList: MutableList<CommodityActivityBean>? = mutableListOf(),
            stock: String? = null,
            shopSkuList: CopyOnWriteArrayList<ShopSkuBean>? = CopyOnWriteArrayList()
        ) : this(title, group, id, spec, imgUrl, price, count, code, actionList, stock) {
            // Omitting shopSkuList gives a new empty CopyOnWriteArrayList; only an explicit null
            // leaves the field null.
            this.shopSkuList = shopSkuList
        }
    }
}
