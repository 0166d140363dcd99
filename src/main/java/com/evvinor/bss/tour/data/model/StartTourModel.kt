package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.tour.TourService
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.data.entity.StartTourResultEntity
import com.evvinor.bss.tour.data.entity.TourStoreCostBean
import com.evvinor.bss.tour.data.entity.TourSubmitBean
import com.evvinor.middle.bean.Device
import com.evvinor.middle.bean.touring.TouringListBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class StartTourModel : BaseViewModel() {

    val tourResult: MutableLiveData<BaseResponse<StartTourResultEntity>> = MutableLiveData()
    /**
     * Only submitTourRecord reports here; the other queries use getError() or drop errors.
     */
    val tourResultError: MutableLiveData<Error> = MutableLiveData()
    /**
     * Star-projected because the upload reply body is not read, only its arrival.
     */
    val uploadResult: MutableLiveData<BaseResponse<*>> = MutableLiveData()
    val devicesLists: MutableLiveData<BaseResponse<List<Device>>> = MutableLiveData()

    // 巡访
    val touringDataLists: MutableLiveData<BaseResponse<TouringListBean>> = MutableLiveData()

    // 门店费用申请
    val storeCostBean: MutableLiveData<BaseResponse<TourStoreCostBean>> = MutableLiveData()
    /**
     * Errors of queryTouringDataListsFee land here, kept apart from tourResultError.
     */
    var storeCostError: MutableLiveData<Error> = MutableLiveData()

    fun submitTourRecord(bean: TourSubmitBean) {

        App.obtainRetrofitService(TourService::class.java)
            .submitTourRecord(bean.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(tourResult, tourResultError)
            )
    }

    /**
     * Sends the URL as a one-entry JSON object, for example {"photoUrl": url}. Upload failures are
     * dropped because the error target is null.
     */
    fun updateUploadResult(url: String) {
        val photoUrls: HashMap<String, String> = HashMap()
        photoUrls["photoUrl"] = url
        App.obtainRetrofitService(TourService::class.java)
            .updateUploadResult(photoUrls.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(uploadResult, null)
            )
    }

    /**
     * Errors are dropped; devicesLists only ever receives successful replies.
     */
    fun queryDevicesLists(shopCode: String) {

        App.obtainRetrofitService(TourService::class.java)
            .queryDevicesLists(shopCode)
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(devicesLists, null)
            )
    }

    /**
     * Unlike the fee query, this goes through ApiService and reports failures to the shared
     * getError().
     */
    fun queryTouringDataLists(shopCode: String, numbers: String) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryTouringDataLists(shopCode, numbers)
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(touringDataLists, getError())
            )
    }

    /**
     * Null codes become empty strings, so both keys are always present in the body, for example
     * {"salesOutletsNo": "", "distributorNo": "D1"}.
     */
    fun queryTouringDataListsFee(shopCode: String?, distributorCode: String?) {
        val params = HashMap<String, String>()
        params["salesOutletsNo"] = shopCode ?: ""
        params["distributorNo"] = distributorCode ?: ""
        App.obtainRetrofitService(ApiService::class.java)
            .queryStoreCostLists(params.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(storeCostBean, storeCostError)
            )
    }

}
