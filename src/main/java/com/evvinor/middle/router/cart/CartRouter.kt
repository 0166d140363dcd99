/*
 * Opens cart-module screens through ARouter, one method per route path. Each method attaches its
 * arguments as extras and navigates at once. Category lists go through a safe cast to
 * Serializable, so a list whose runtime class is not Serializable arrives as null instead of
 * raising an error.
 */
package com.evvinor.middle.router.cart

import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.cart.CartConvertBean
import com.evvinor.middle.bean.cart.CartGoodChildBean
import java.io.Serializable
import kotlin.jvm.JvmStatic

object CartRouter {

    /**
     * 商店购物车
     * shopId 商店id ( 组合商品会为空 )
     * clientCode 客户id ( 被代下单地址  )
     * from 工具，判断是不是被人代下单
     * categoryList 分类列表
     */
    @JvmStatic
    fun jumStoreCartActivity(
        shopId: String?,
        clientCode: String? = null,
        categorys: List<@JvmSuppressWildcards CartConvertBean>? = null,
        from: String? = null
    ) {
        // The log line is written only when LogUtils.isDebug() is true.
        if (LogUtils.isDebug()) LogUtils.logD("${LogUtils.generateLog()}", "jumStoreCartActivity")
        // If categorys is an ArrayList, it passes the `as? Serializable` cast and is sent whole.
        // If the list type does not implement Serializable, the cast yields null and
        // "categoryList" carries null.
        ARouter.getInstance().build("/cart/StoreCartActivity")
            .withString("from", from)
            .withString("shopId", shopId)
            .withString("clientCode", clientCode)
            .withSerializable("categoryList", categorys as? Serializable)

            .navigation()
    }


    /**
     * 商店购物车
     * shopId 商店id ( 组合商品会为空 )
     * clientCode 客户id ( 被代下单地址  )
     * shopMatchErpState ( erp匹配状态 )
     * from 工具，判断是不是被人代下单
     * categoryList 分类列表
     */
    @JvmStatic
    fun jumStoreCartsActivity(
        shopId: String?,
        clientCode: String? = null,
        categorys: List<@JvmSuppressWildcards CartConvertBean>? = null,
        from: String? = null,
        // erp匹配状态
        shopMatchErpState: Boolean = false
    ) {
        // This matches jumStoreCartActivity except for the path and the extra boolean
        // shopMatchErpState, which defaults to false.
        if (LogUtils.isDebug()) LogUtils.logD("${LogUtils.generateLog()}", "jumStoreCartActivity")
        ARouter.getInstance().build("/cart/StoreCartsActivity")
            .withString("from", from)
            .withString("shopId", shopId)
            .withString("clientCode", clientCode)
            .withBoolean("shopMatchErpState", shopMatchErpState)
            .withSerializable("categoryList", categorys as? Serializable)

            .navigation()
    }


    /**
     * 微商去购物车
     * shopId 商店id ( 组合商品会为空 )
     * categoryList 分类列表
     */
    @JvmStatic
    fun jumpWechatStoreCartActivity(
        shopId: String? = null,
        categorys: List<CartConvertBean>? = null
    ) {
        // The shopId argument is sent under the key "orderId", so the receiving screen reads it by
        // that key.
        if (LogUtils.isDebug()) LogUtils.logD("${LogUtils.generateLog()}", "jumStoreCartActivity")
        ARouter.getInstance().build("/cart/WechatStoreCartActivity")
            .withString("orderId", shopId)
            .withSerializable("categoryList", categorys as? Serializable)
            .navigation()
    }

    /**
     * 跳转到订单物流跟踪
     */
    fun jumpToOrderTrack(orderId: String) {
        // orderId is attached as a Serializable extra, not with withString.
        ARouter.getInstance().build("/cart/OrderTrackActivity")
            .withSerializable("orderId", orderId)
            .navigation()
    }


    /**
     * 跳转到确认订单
     */
    fun jumpToStoreConfirmOrder(
        shopId: String,
        intentCommodities: ArrayList<CartGoodChildBean>? = null,
        mShopMatchErpState: Boolean = false,
        // 订单id
        orderId: String? = null
    ) {
        // intentCommodities is an ArrayList, which is already Serializable, so no cast is needed.
        // It is null when the caller omits it.
        ARouter.getInstance().build("/cart/StoreConfirmOrderActivity")
            .withString("shopId", shopId)
            .withString("orderId", orderId)
            .withBoolean("mShopMatchErpState", mShopMatchErpState)
            .withSerializable("intentCommodities", intentCommodities)
            .navigation()
    }
}
