/*
 * Keeps a short, most-recent-first list of shops as JSON in UserDao, adding unseen shops to the
 * front and capping the list at five entries. getHistory parses the stored string back into shops.
 * It returns null when nothing is stored and an empty list when parsing fails.
 */
package com.evvinor.bss.route.view.helper

import com.evvinor.bss.route.data.entity.Shop
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.GsonUtls
import com.evvinor.bss.sdk.ext.beanToJson
import com.evvinor.bss.sdk.log.LogUtils

object SearchHistoryKit {

    fun addHistory(shop: Shop) {
        var list = getHistory()
        if (list.isNullOrEmpty()) {
            list = listOf(shop)
            UserDao.putHistory(beanToJson(list))
        } else if (!list.contains(shop)) {
            UserDao.putHistory("")
            (list as ArrayList<Shop>).add(0, shop)
            // Example: with five stored shops and a new one inserted at the front, six entries
            // become five and the last, oldest one is dropped.
            list = list.take(5)
            UserDao.putHistory(beanToJson(list))

        }
    }
    
    fun getHistory():List<Shop>?{
        val history = UserDao.getHistory()
        return if (history?.isNotEmpty() == true) {
            try {
                var value: List<Shop>? = GsonUtls.getGson().fromJson(
                    history,
                    ShopListTypeToken().type
                )
                if (value==null) {
                    // A stored JSON null parses to null and is replaced with an empty list.
                    value = mutableListOf()
                }
                value.forEach {
                    if (LogUtils.isDebug()) {
                        LogUtils.logD("${LogUtils.generateLog()}","$it")
                    }
                }
                value
            } catch (e: Exception) {
                e.printStackTrace()
                mutableListOf()
            }
        } else {
            // An absent or empty stored value, such as the one clearHistory writes, yields null
            // rather than an empty list.
            null
        }
    }

    fun clearHistory(){
        UserDao.putHistory("")
    }
}
