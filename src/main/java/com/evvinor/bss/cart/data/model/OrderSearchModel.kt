/*
 * Loads keyword search results for a shop into search, with failures posted to the inherited error
 * LiveData, and merges changed cart items into a search result by item code.
 */
package com.evvinor.bss.cart.data.model

import androidx.lifecycle.MutableLiveData

import com.evvinor.bss.cart.data.api.ApiService
import com.evvinor.middle.bean.cart.CartCategoryChildBean
import com.evvinor.middle.bean.cart.CartGoodChildBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class OrderSearchModel : BaseViewModel() {
    var search: MutableLiveData<BaseResponse<CartCategoryChildBean>> = MutableLiveData()

    /**
     * 搜索数据
     */
    fun orderSearch(matchErpState: Boolean, shopId: String?, keyword: String) {
        App.obtainRetrofitService(ApiService::class.java)
            .searchOrder(if (matchErpState) 1 else 0, shopId, keyword)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(search, error))
    }

    /**
     * 整合数据：搜索的数据状态改变后，修改未搜索的数据组，并添加到搜索的数据组去
     */
    fun mergeListDataAndSearchData(
        listData: MutableList<CartGoodChildBean>,
        searchData: List<CartGoodChildBean>
    ): MutableList<CartGoodChildBean> {
        // Index from code to position; a null code is keyed as an empty string, and a repeated
        // code keeps only its last position.
        val map = LinkedHashMap<String, Pair<Int, CartGoodChildBean>>()
        val mGoods = searchData.toMutableList()

        searchData.forEachIndexed { index, bean ->
            map[bean.code ?: ""] = Pair(index, bean)
        }

        // A list item with a matching code replaces the search item at that position, so the
        // result keeps the search order and size: search [A, B] plus a changed B' gives [A, B'].
        listData.forEach {
            val indexAndBean = map[it.code]
            indexAndBean?.let { pair ->
                mGoods[pair.first] = it
            }
        }
        return mGoods
    }
}
