/*
 * Top-level constants holding relative request paths for order tracking, flash activities,
 * commodity search, order submission and stock queries.
 */
package com.evvinor.middle.api.cart

const val API_ORDER_TRACK_LIST = "tour/shop/order/status/list/v1"

const val CART_ACTIVITY_H5_INFO = "tour/shop/commodity/flash/activity/v1"
const val CART_ORDER_SHOP_SEARCH = "/tour/shop/commodity/search/v1"
const val CART_SUBMIT_CONFIRM_ORDER = "tour/shop/order/submit/v1"
const val CART_QUERY_STOCK = "/tour/shop/commodity/query/stock/v1"
