/*
 * Fetches the shop fee list: getShopFeeList turns the filter entity into a request body, calls the
 * workbench service and subscribes with a LiveDataObserverAdapter that receives list and the base
 * model's error holder.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.ShopFeeListBean
import com.evvinor.bss.workbench.data.entity.ShopFeeListEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class ShopFeeListModel : BaseViewModel() {

    var list: MutableLiveData<BaseResponse<ShopFeeListBean>> = MutableLiveData()

    fun getShopFeeList(params: ShopFeeListEntity) {
        // If the service call returns null, the safe calls skip ioToMain and subscribe, so list
        // keeps its previous value.
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getShopFeeList(params.toRequestBody())
            ?.ioToMain()?.subscribe(LiveDataObserverAdapter(list, error))
    }
}
