/*
 * Captures the generic List<Shop> type so Gson can deserialize shop arrays.
 */
package com.evvinor.bss.route.view.helper

import com.evvinor.bss.route.data.entity.Shop
import com.google.gson.reflect.TypeToken

class ShopListTypeToken : TypeToken<List<Shop>>() {
}
