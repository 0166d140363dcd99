/*
 * A list type of ShopStockItem entries that adds nothing of its own to ArrayList.
 */
package com.evvinor.bss.cart.data.entity

class ShopStockBean : ArrayList<ShopStockItem>()
