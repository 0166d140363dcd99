/*
 * Loads a page of stores for selection through the workbench service. It publishes into
 * outletsBean through a LiveDataObserverAdapter that also receives BaseViewModel's error, start
 * and complete holders.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.StoresEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class StoreSelectModel : BaseViewModel() {

    var outletsBean: MutableLiveData<BaseResponse<StoresEntity>> = MutableLiveData()

    /**
     * 门店列表接口
     */
    fun getStoreList(pageNo: Int, regionTypeType: String? = null, region: String? = null, signState: String? = "-1", sort: String? = "0", keyword: String? = "") {
        // Null keyword and region are sent as empty strings, while pageNo is passed by name to
        // getShopList.
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getShopList(keyword ?: "", region ?: "", regionTypeType.toString(), pageNo = pageNo)
            ?.ioToMain()
            ?.subscribe(LiveDataObserverAdapter(outletsBean, error, start, complete))
    }
}
