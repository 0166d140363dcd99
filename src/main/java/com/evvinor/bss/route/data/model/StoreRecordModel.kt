/*
 * Fetches the lookup lists and searches that the store registration form needs, and sends a new or
 * edited store record to the server. Each method gets the ApiService from App, calls one endpoint,
 * passes the result through ioToMain and subscribes a LiveDataObserverAdapter bound to the
 * matching MutableLiveData field, which the screen observes. The fields hold only the latest
 * response, so calling a method again overwrites what observers last saw. Only submit and edit
 * give the adapter a second, Error-typed field for failures. If ioToMain returns null, nothing is
 * subscribed and no field changes.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData

import com.amap.api.maps.model.LatLng
import com.evvinor.bss.route.data.entity.StoreChannelEntity
import com.evvinor.bss.route.data.entity.StoreDeliveryEntity
import com.evvinor.bss.route.data.entity.StoreEnvironmentEntity
import com.evvinor.bss.route.data.entity.StoreMiddlemanEntity
import com.evvinor.bss.route.data.entity.StoreRecordEntity
import com.evvinor.bss.route.data.entity.StoreResellerEntity
import com.evvinor.bss.route.data.entity.StoreSchoolEntity
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

/**
 *
 * @Description: 门店登记
 */
class StoreRecordModel : BaseViewModel() {

    /**
     * Shares its name with the queryRecommendRegion method, which Kotlin allows for a property and
     * a function; this field receives that method's response.
     */
    var queryRecommendRegion = MutableLiveData<BaseResponse<StoreRecordEntity>>()

    var queryEnvironmentInfo = MutableLiveData<BaseResponse<List<StoreEnvironmentEntity>>>()

    /**
     * Has the same element type as queryEnvironmentInfo, List<StoreEnvironmentEntity>, so
     * observers tell the two responses apart only by which field fired.
     */
    var queryBussiesssInfo = MutableLiveData<BaseResponse<List<StoreEnvironmentEntity>>>()

    var querySchoolInfo = MutableLiveData<BaseResponse<StoreSchoolEntity>>()

    var queryChannelInfo = MutableLiveData<BaseResponse<StoreChannelEntity>>()

    var queryResellerInfo = MutableLiveData<BaseResponse<StoreResellerEntity>>()

    var queryMiddlemanInfo = MutableLiveData<BaseResponse<StoreMiddlemanEntity>>()

    var queryDeliveryInfo = MutableLiveData<BaseResponse<StoreDeliveryEntity>>()

    /**
     * Receives the response of submitStoreRecord; failures go to submitResultBeanError below
     * instead.
     */
    var submitResultBean = MutableLiveData<BaseResponse<Any>>()
    var submitResultBeanError = MutableLiveData<Error>()

    /**
     * Receives the response of editStoreRecord; failures go to editResultBeanError, kept apart
     * from the submit pair so one screen can observe both flows.
     */
    var editResultBean = MutableLiveData<BaseResponse<Any>>()
    var editResultBeanError = MutableLiveData<Error>()


    /**
     * 推荐区域
     */
    fun queryRecommendRegion(latLng: LatLng) {
        // Coordinates are sent as Double.toString text, latitude first, then longitude; for
        // example 31.2 becomes "31.2", while a value below 0.001 such as 0.0001 becomes "1.0E-4".
        App.obtainRetrofitService(ApiService::class.java)
            .queryRecommendRegion(latLng.latitude.toString(), latLng.longitude.toString())
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(queryRecommendRegion))
    }


    /**
     * 登记环境
     */
    fun queryEnvironmentInfo() {
        App.obtainRetrofitService(ApiService::class.java)
            .queryEnvironmentInfo()
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(queryEnvironmentInfo))
    }

    /**
     * 登记门店业态
     */
    fun queryBussiesssInfo() {
        App.obtainRetrofitService(ApiService::class.java)
            .queryBussiesssInfo()
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(queryBussiesssInfo))
    }

    /**
     * 查询学校信息
     */
    fun querySchoolInfo(keyword: String) {
        // The keyword is forwarded as given, with no trimming or empty check here; the same holds
        // for the channel, reseller and delivery searches below.
        App.obtainRetrofitService(ApiService::class.java)
            .querySchoolInfo(keyword)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(querySchoolInfo))
    }

    /**
     * 查询渠道商信息
     */
    fun queryChannelInfo(keyword: String) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryChannelInfo(keyword)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(queryChannelInfo))
    }

    /**
     * 查询经销商信息
     */
    fun queryResellerInfo(keyword: String) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryResellerInfo(keyword)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(queryResellerInfo))
    }

    /**
     * 查询中间人
     */
    fun queryMiddlemanInfo() {
        // Takes no keyword, unlike the other person searches, and fills queryMiddlemanInfo.
        App.obtainRetrofitService(ApiService::class.java)
            .queryMiddlemanInfo()
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(queryMiddlemanInfo))
    }

    /**
     * 查询送货员
     */
    fun queryDeliveryInfo(keyword: String) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryDeliveryInfo(keyword)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(queryDeliveryInfo))
    }

    /**
     * 门店登记提交
     */
    fun submitStoreRecord(bean: StoreRecordSubmitBean) {
        // The bean is serialized by the toRequestBody extension; the edit call below uses the same
        // bean type and serialization on a different endpoint.
        App.obtainRetrofitService(ApiService::class.java)
            .submitStoreRecord(bean.toRequestBody())
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(submitResultBean, submitResultBeanError))
    }

    /**
     * 门店登记修改
     */
    fun editStoreRecord(bean: StoreRecordSubmitBean) {
        App.obtainRetrofitService(ApiService::class.java)
            .editStoreRecord(bean.toRequestBody())
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(editResultBean, editResultBeanError))
    }
}
