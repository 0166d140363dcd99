/*
 * Backs the add-goods screen. Each method builds a call on the Retrofit ApiService from App and
 * wraps it with ioToMain. When that returns non-null, it subscribes a LiveDataObserverAdapter
 * aimed at one of the two fields, so screens observe result for the list and addResult for the add
 * call.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.entity.AddInStoreRequestBean
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.middle.bean.AddGoodsBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class AddGoodsModel : BaseViewModel() {
    val result = MutableLiveData<BaseResponse<AddGoodsBean>>()

    val addResult = MutableLiveData<BaseResponse<Any>>()

    fun getAddGoodsList(shopId: String, category: String) {
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java).getAddGoodsList(shopId, category)
        )?.subscribe(
            LiveDataObserverAdapter(
                result,
                null
            )
        )
    }

    /**
     * The bean is serialized with toRequestBody, and getError() is passed as the error target,
     * whereas the list call passes null.
     */
    fun addInStoreGoods(bean: AddInStoreRequestBean) {
        ioToMain(App.obtainRetrofitService(ApiService::class.java).addInStoreGoods(bean.toRequestBody()))
            ?.subscribe(
                LiveDataObserverAdapter(
                    addResult,
                    getError()
                )
            )
    }
}
