/*
 * Fetches patrol history pages, one patrol record's detail, photos for a record and photo type,
 * and device photos through TourService, each posting into its own LiveData. The two photo queries
 * also have dedicated Error LiveData fields, so their failures can be observed separately, while
 * the history and detail queries pass null as the error target. Map-based queries are serialized
 * with toRequestBody; the device photo query sends its id as a plain argument.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.tour.TourService
import com.evvinor.bss.tour.data.entity.RecDetailBean
import com.evvinor.bss.tour.data.entity.RecognizeResultBean
import com.evvinor.middle.bean.TourHistoriesBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

/**
 * 巡查model
 */
class TourDetailModel : BaseViewModel() {
    val historyList: MutableLiveData<BaseResponse<TourHistoriesBean>> = MutableLiveData()
    val tourDetail: MutableLiveData<BaseResponse<RecDetailBean>> = MutableLiveData()
    val photosDetail: MutableLiveData<BaseResponse<RecognizeResultBean>> = MutableLiveData()
    /**
     * Receives failures of getTourPhotosDetail only; devicePhotosDetailError does the same for
     * getDevicePhotosDetail.
     */
    val photosDetailError: MutableLiveData<Error> = MutableLiveData()
    val devicePhotosDetail: MutableLiveData<BaseResponse<RecognizeResultBean>> = MutableLiveData()
    val devicePhotosDetailError: MutableLiveData<Error> = MutableLiveData()

    /**
     * 巡查列表数据
     */
    fun getTourActivities(
        shopId: String,
        page: Int,
        shopCode: String? = null,
        queryDate: String? = null,
        startTime: String? = null,
        endTime: String? = null
    ) {
        // Optional arguments are added only when non-null, so their keys are otherwise absent;
        // e.g. page = 2 with only shopId gives tourShopId, pageNo "2" and pageSize "20".
        val map = HashMap<String, String>()
        map["tourShopId"] = shopId
        shopCode?.let { map["shopCode"] = it }
        queryDate?.let { map["queryDate"] = it }
        map["pageNo"] = "$page"
        map["pageSize"] = "20"
        // startTime and endTime are each sent only when non-null, so one bound can be given
        // without the other.
        startTime?.let {
            map["activityFeeStartTime"] = it
        }
        endTime?.let {
            map["activityFeeEndTime"] = it
        }
        App.obtainRetrofitService(TourService::class.java)
            .getTourHistories(map.toRequestBody())
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(historyList, null))
    }

    /**
     * 巡查明细数据
     */
    fun getTourDetail(patrolRecordId: String) {
        val map = HashMap<String, String>()
        map["patrolRecordId"] = patrolRecordId
        App.obtainRetrofitService(TourService::class.java)
            .getTourDetail(map.toRequestBody())
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(tourDetail, null))
    }


    /**
     * 按巡查记录和照片类型获取照片
     */
    fun getTourPhotosDetail(patrolRecordId: String?, photoType: String?) {
        val map = HashMap<String, String>()
        // Unlike getTourActivities, null arguments are still sent, as the text "null" from
        // toString.
        map["patrolRecordId"] = patrolRecordId.toString()
        map["photoType"] = photoType.toString()
        App.obtainRetrofitService(TourService::class.java)
            .getTourPhotosDetail(map.toRequestBody())
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(photosDetail, photosDetailError))
    }


    /**
     * 获取设备照片
     */
    fun getDevicePhotosDetail(imgId: String?) {
        // A null imgId is likewise sent as the text "null".
        App.obtainRetrofitService(TourService::class.java)
            .getDevicePhotosDetail(imgId.toString())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(
                    devicePhotosDetail,
                    devicePhotosDetailError
                )
            )
    }
}
