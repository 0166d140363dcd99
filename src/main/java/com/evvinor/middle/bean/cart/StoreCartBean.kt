/*
 * Converts between cart models. A server cart of categories is flattened into header and item
 * rows, and count-change events become goods records or row items. Lists are pruned of zero-count
 * SKUs: the filter functions build new records and skip goods left with none, while
 * removeCountIsEmpty mutates SKU lists in place.
 */
package com.evvinor.middle.bean.cart

import com.evvinor.bss.cart.event.CartItemCountChangeEvent
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.nonNull
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

data class StoreCartBean(
    val categorys: List<CartCategoryChildBean>
) : Serializable{

}

/**
 * Emits one header row per category followed by one item row per commodity, each with count 0. An
 * exception ends the walk, but the rows added so far are still returned.
 */
fun StoreCartBean.convertDefaultGroupedList(): MutableList<CartConvertBean> {
    val list = mutableListOf<CartConvertBean>()
    try {
        categorys.forEach {
            // With an activity, the header text is "Fruit#true" for category Fruit. Item rows
            // still get the plain category as their group, so header text and group differ in that
            // case.
            val category = if (it.hasActivity)"${it.category}#${it.hasActivity}" else it.category
            list.add(CartConvertBean(true, category))
            it.commoditys.forEach { items ->
                val info = CartConvertBean.CartItemInfo(
                        title = items.name,
                        group = it.category,
                        id = items.id,
                        spec = items.spec,
                        imgUrl = items.imgUrl,
                        price = items.price,
                        count = 0,
                        code = items.code,
                        actionList = items.shopCommodityActivityList?.toMutableList(),
                        stock = items.stock,
                        shopSkuList = items.shopSkuLists
                )
                list.add(CartConvertBean(info))
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return list
}

/**
 * A null event yields a record whose mapped fields are all null. newPrice becomes price and group
 * becomes topTitleName, and the event count is not copied, so count stays 0.
 */
fun CartItemCountChangeEvent?.convertCartsItemInfo(): CartGoodChildBean =
        CartGoodChildBean(
                id = this?.id,
                name = this?.title,
                spec = this?.spec,
                imgUrl = this?.imgUrl,
                price = this?.newPrice,
                code = this?.code,
                shopCommodityActivityList = this?.actionList,
                shopSkuLists = this?.shopSkuList,
                stock = this?.stock,
                topTitleName = this?.group,
        )

/**
 * Same mapping into a row item, except the event count is carried over via nonNull(0) and
 * actionList is copied into a new mutable list.
 */
fun CartItemCountChangeEvent?.convertCartItemInfo(): CartConvertBean.CartItemInfo =
        CartConvertBean.CartItemInfo(
                title = this?.title,
                group = this?.group,
                id = this?.id,
                spec = this?.spec,
                imgUrl = this?.imgUrl,
                price = this?.newPrice,
                count = this?.count.nonNull(0),
                code = this?.code,
                actionList = this?.actionList?.toMutableList(),
                stock = this?.stock,
                shopSkuList = this?.shopSkuList
        )

/**
 * Only rows whose isHeader is false are touched, and the same list, or null, is returned. A row
 * whose SKUs all had count 0 stays, with an empty SKU list.
 */
fun CopyOnWriteArrayList<CartConvertBean>?.removeCountIsEmpty(): CopyOnWriteArrayList<CartConvertBean>? {
    this?.forEach { cartBean ->
        if (cartBean?.isHeader == false){
            // iteration runs over a snapshot, so remove by element rather than by a shifting index
            cartBean.info?.shopSkuList?.forEach { bean ->
                if (bean.count == 0) {
                    cartBean.info?.shopSkuList?.remove(bean)
                }
            }
        }
    }
    return this
}

/**
 * Builds new item rows and leaves the receiver unchanged. Rows with null info or a null SKU list,
 * and items left with no nonzero SKU, produce nothing.
 */
fun CopyOnWriteArrayList<CartConvertBean>?.filterHandleList(): MutableList<CartConvertBean> {
    val cartList = mutableListOf<CartConvertBean>()
    this?.forEach { cartBean ->
        cartBean?.info?.apply {
            // Counts 2, 0 and -1 keep the 2 and -1 entries, which go into a fresh list sharing the
            // same SKU objects.
            shopSkuList?.filter { it.count != 0 }?.let {
                if (it.isNotNullNotEmpty()){
                    val info = CartConvertBean.CartItemInfo(
                            title = title,
                            group = group,
                            id = id,
                            spec = spec,
                            imgUrl = imgUrl,
                            price = price,
                            count = count.nonNull(0),
                            code = code,
                            actionList = actionList,
                            stock = stock,
                            shopSkuList = CopyOnWriteArrayList(it)
                    )
                    cartList.add(CartConvertBean(info))

                }
            }
        }
    }
    return cartList
}


/**
 * Each good with a nonzero SKU is copied with just those SKUs. unit, taskType, tag, isTitle,
 * category, isGift, lastPrice and baseUnitPrice are not carried over.
 */
fun CopyOnWriteArrayList<CartGoodChildBean>?.filterHandleLists(): MutableList<CartGoodChildBean> {
    val cartList = mutableListOf<CartGoodChildBean>()
    this?.forEach { cartBean ->
        cartBean?.shopSkuLists?.filter { it.count != 0 }?.let {
            if (it.isNotNullNotEmpty()) {
                    val lists = CopyOnWriteArrayList(it)
                cartList.add(CartGoodChildBean(
                        id = cartBean.id,
                        name = cartBean.name,
                        spec = cartBean.spec,
                        imgUrl = cartBean.imgUrl,
                        price = cartBean.price,
                        code = cartBean.code,
                        shopCommodityActivityList = cartBean.shopCommodityActivityList,
                        shopSkuLists = lists,
                        stock = cartBean.stock,
                        topTitleName = cartBean.topTitleName,
                        count = cartBean.count.nonNull(0),
                ))

            }
        }

    }
    return cartList
}

/**
 * The same nonzero check decides which goods to keep, but each kept good gets its full SKU list.
 * For example, counts 2 and 0 keep both SKUs.
 */
fun CopyOnWriteArrayList<CartGoodChildBean>?.filterHandleNoEmptyLists(): MutableList<CartGoodChildBean> {
    val cartList = mutableListOf<CartGoodChildBean>()
    this?.forEach { cartBean ->
        cartBean?.shopSkuLists?.filter { it.count != 0 }?.let {
            if (it.isNotNullNotEmpty()) {
                cartList.add(CartGoodChildBean(
                        id = cartBean.id,
                        name = cartBean.name,
                        spec = cartBean.spec,
                        imgUrl = cartBean.imgUrl,
                        price = cartBean.price,
                        code = cartBean.code,
                        shopCommodityActivityList = cartBean.shopCommodityActivityList,
                        shopSkuLists = CopyOnWriteArrayList(cartBean.shopSkuLists) ,
                        stock = cartBean.stock,
                        topTitleName = cartBean.topTitleName,
                        count = cartBean.count.nonNull(0),
                ))

            }
        }

    }
    return cartList
}
