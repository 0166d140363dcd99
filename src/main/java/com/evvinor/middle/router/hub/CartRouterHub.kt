/*
 * Holds the cart module's five route paths as compile-time constants. They are built from a
 * "/cart" prefix and match the literal paths CartRouter navigates to.
 */
package com.evvinor.middle.router.hub

class CartRouterHub : RouterHub{
    companion object {
        /**
         * The prefix is private, so only the full paths are exposed.
         */
        private const val CART = "/cart"

        // 商店购物车
        const val STORE_CART_ACTIVITY = "$CART/StoreCartActivity"

        // 商店购物车
        const val STORE_CARTS_ACTIVITY = "$CART/StoreCartsActivity"

        // 微商店购物车
        const val WECHAT_STORE_CART_ACTIVITY = "$CART/WechatStoreCartActivity"

        // 订单物流追踪
        const val ORDER_TRACK_ACTIVITY = "$CART/OrderTrackActivity"

        // 确认订单
        const val STORE_CONFIRM_ORDER = "$CART/StoreConfirmOrderActivity"
    }
}
