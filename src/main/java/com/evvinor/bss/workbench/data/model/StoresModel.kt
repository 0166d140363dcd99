/*
 * Loads a page of stores by packing the filters into a map, turning that map into a request body
 * and posting it to the workbench service's getShopList. The response reaches outletsBean through
 * a LiveDataObserverAdapter that also receives the base model's error, start and complete holders.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.StoresEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class StoresModel : BaseViewModel() {

    var outletsBean: MutableLiveData<BaseResponse<StoresEntity>> = MutableLiveData()

    /**
     * 门店列表接口
     */
    fun getStoresList(pageNo: Int, regionTypeType: String? = null, region: String? = null, signState: String? = "-1", sort: String? = "0", keyword: String? = "") {
        // Every value goes through toString(), so each key is always present; with the defaults,
        // signState is "-1", sort is "0" and keyword is empty.
        val map: HashMap<String, String?> = hashMapOf()
        map["keyword"] = keyword.toString()
        map["region"] = region.toString()
        map["regionType"] = regionTypeType.toString()
        map["signState"] = signState.toString()
        map["sort"] = sort.toString()
        // Callers cannot change type or pageSize, which are fixed here, and choose only the page
        // number; page 3 sends pageNo "3" with pageSize "20".
        map["type"] = "1"
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = "20"
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getShopList(map.toRequestBody())
            ?.ioToMain()
            ?.subscribe(LiveDataObserverAdapter(outletsBean, error, start, complete))
    }
}
