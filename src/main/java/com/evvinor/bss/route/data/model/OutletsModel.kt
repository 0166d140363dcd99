/*
 * Loads the shop list, searches it, and queries store areas. The default list builds a parameter
 * map converted by RequestArgUtil, while the search passes each filter as its own argument. Both
 * request 20 items per page and pass the base model's error, start and complete hooks. The area
 * query sends its failures to a dedicated LiveData instead. Results land in separate fields, so
 * default and search pages do not overwrite each other.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.route.data.entity.OutletsItemEntity
import com.evvinor.bss.route.data.entity.StoreAreaListBean
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.util.RequestArgUtil
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class OutletsModel : BaseViewModel() {
    var outletsBean = MutableLiveData<BaseResponse<OutletsItemEntity>>()
    var searchOutletsBean = MutableLiveData<BaseResponse<OutletsItemEntity?>>()
    var responseTourStoreArea = MutableLiveData<BaseResponse<StoreAreaListBean>>()
    var responseTourStoreAreaError = MutableLiveData<Error>()


    /**
     * 获取 门店列表
     */
    fun getOutletsList(
        pageNo: Int,
        signState: String? = "-1",
        sort: String? = "0",
        shopAreaId: String? = "",
        routeShopScreen: String? = null
    ) {
        val map = HashMap<String, Any?>()
        // keyword and regionType are always sent empty here; only sign state, sort, page and area
        // vary.
        map["keyword"] = ""
        map["region"] = "-1" // 固定传入 -1
        map["regionType"] = ""
        // toString() on a null argument yields the text "null". Passing null explicitly therefore
        // sends something different from the defaults "-1", "0" and "".
        map["signState"] = signState.toString()
        map["sort"] = sort.toString()
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = "20"
        map["shopAreaId"] = shopAreaId.toString()

        // The routeShopScreen key is left out entirely when null, rather than sent empty.
        routeShopScreen?.let {
            map["routeShopScreen"] = it
        }
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java)
                .getDefaultOutletsList(RequestArgUtil.convert(map))
        )?.subscribe(
            LiveDataObserverAdapter(
                outletsBean,
                error = getError(),
                start = getStart(),
                complete = getComplete()
            )
        )
    }

    /**
     * 搜索 门店列表
     */
    fun getSearchOutletsList(
        pageNo: Int,
        regionTypeType: String? = null,
        region: String? = null,
        signState: String? = "-1",
        sort: String? = "0",
        keyword: String? = "",
    ) {
        ioToMain(
            App.obtainRetrofitService(ApiService::class.java)
                .getSearchOutletsList(
                    keyword,
                    region,
                    regionTypeType,
                    signState,
                    sort,
                    pageNo.toString(),
                    20.toString()
                )
        )?.subscribe(
            LiveDataObserverAdapter(
                searchOutletsBean,
                error = getError(),
                start = getStart(),
                complete = getComplete()
            )
        )
    }

    /**
     * 查询门店的区域
     */
    fun queryTourStoreArea() {
        // Errors go to responseTourStoreAreaError instead of getError(), and no start or complete
        // hooks are passed for this query.
        ioToMain(App.obtainRetrofitService(ApiService::class.java).queryTourStoreArea())?.subscribe(
            LiveDataObserverAdapter(
                responseTourStoreArea,
                error = responseTourStoreAreaError,
            )
        )
    }

}
