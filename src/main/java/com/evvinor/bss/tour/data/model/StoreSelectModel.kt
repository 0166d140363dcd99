/*
 * Loads one page of outlet records by building a string map of filter arguments, converting it
 * with RequestArgUtil.convert and posting the response into outletsBean. Besides getError(), the
 * request also reports through BaseViewModel's getStart() and getComplete() targets.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.data.entity.TourItemEntity
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class StoreSelectModel : BaseViewModel() {
    var outletsBean: MutableLiveData<BaseResponse<TourItemEntity>> = MutableLiveData()

    /**
     * 分页查询网点列表
     */
    fun getOutletsList(
        pageNo: Int,
        regionTypeType: String? = null,
        region: String? = null,
        signState: String? = "-1",
        sort: String? = "0",
        type: Int = 0,
        keyword: String? = ""
    ) {
        // Every key is always sent; a null argument becomes the text "null" through toString, e.g.
        // region = null gives rs["region"] = "null", while keyword defaults to an empty string.
        val rs = HashMap<String, String>()
        rs["keyword"] = keyword.toString()
        rs["region"] = region.toString()
        rs["regionType"] = regionTypeType.toString()
        rs["signState"] = signState.toString()
        rs["sort"] = sort.toString()
        rs["pageNo"] = pageNo.toString()
        // Page size is fixed at 20 whatever the caller passes.
        rs["pageSize"] = "20"
        rs["type"] = type.toString()
        App.obtainRetrofitService(ApiService::class.java)
            .getDefaultOutletsList(RequestArgUtil.convert(rs))
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(outletsBean, getError(), getStart(), getComplete()))
    }
}
