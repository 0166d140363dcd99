/*
 * Holds a goods item's name, price, count and image URL, all stored as strings, so price and count
 * are text.
 */
package com.evvinor.bss.route.view.entity

data class InStoreGoodsBean(var name: String, var price: String, var count: String, var imageUrl: String)
