/*
 * Handles a tour visit: it submits the tour record, reports an uploaded photo URL, and loads
 * devices, touring data and store-cost lists, each into its own LiveData. Submit and store-cost
 * failures go to dedicated error LiveData, and touring data uses the shared getError(). The device
 * and upload calls pass no error target. The top-level updateTouringDataCacheData merges cached
 * photos and input counts into a freshly loaded touring list, then stores it in shelvesLists and
 * hands the bean to PhotoDataSaver.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.tour.TourService
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.data.entity.StartTourResultEntity
import com.evvinor.bss.tour.data.entity.TourStoreCostBean
import com.evvinor.bss.tour.data.entity.TourSubmitBean
import com.evvinor.middle.bean.Device
import com.evvinor.middle.bean.touring.PhotoParamsBean
import com.evvinor.middle.bean.touring.TouringDataBean
import com.evvinor.middle.bean.touring.TouringDataCacheBean
import com.evvinor.middle.bean.touring.TouringListBean
import com.evvinor.middle.photo.PhotoDataSaver
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class StartTourModel : BaseViewModel() {

    /**
     * tourResult and tourResultError are the success and failure outputs of submitTourRecord only.
     */
    val tourResult: MutableLiveData<BaseResponse<StartTourResultEntity>> = MutableLiveData()
    val tourResultError: MutableLiveData<Error> = MutableLiveData()
    /**
     * Only updateUploadResult writes here, and its failures reach no LiveData because the adapter
     * gets null.
     */
    val uploadResult: MutableLiveData<BaseResponse<*>> = MutableLiveData()
    val devicesLists: MutableLiveData<BaseResponse<List<Device>>> = MutableLiveData()

    // 巡访
    val touringDataLists: MutableLiveData<BaseResponse<TouringListBean>> = MutableLiveData()

    // 门店费用申请
    val storeCostBean: MutableLiveData<BaseResponse<TourStoreCostBean>> = MutableLiveData()
    /**
     * Unlike the other fields this is var, so replacing it after observers attach would leave them
     * on the old instance. It receives queryTouringDataListsFee failures.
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

    fun updateUploadResult(url: String) {
        // The body is a one-entry map, photoUrl mapped to the given url, serialised by
        // toRequestBody.
        val photoUrls: HashMap<String, String> = HashMap()
        photoUrls["photoUrl"] = url
        App.obtainRetrofitService(TourService::class.java)
            .updateUploadResult(photoUrls.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(uploadResult, null)
            )
    }

    fun queryDevicesLists(shopCode: String) {

        App.obtainRetrofitService(TourService::class.java)
            .queryDevicesLists(shopCode)
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(devicesLists, null)
            )
    }

    fun queryTouringDataLists(shopCode: String, numbers: String) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryTouringDataLists(shopCode, numbers)
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(touringDataLists, getError())
            )
    }

    fun queryTouringDataListsFee(shopCode: String?, distributorCode: String?) {
        val params = HashMap<String, String>()
        // Null codes are sent as empty strings, so both keys are always present. For example, a
        // null distributorCode gives distributorNo mapped to an empty string.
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

/**
 * 缓存数据 统一写入缓存/本地保存的真实path
 */
fun TouringDataCacheBean?.updateTouringDataCacheData(
    photoDataSaver: PhotoDataSaver?,
    touringDataLists: List<TouringDataBean>,
    cacheTouringDataLists: List<TouringDataBean>?
) {
    // mls starts as the caller's own list, so when it is non-empty the merge below changes the
    // caller's TouringDataBean objects in place.
    var mls = touringDataLists

    // An empty input is replaced by a new ArrayList, so no merging happens and shelvesLists gets a
    // fresh empty list.
    if (mls.isEmpty()) {
        mls = ArrayList()
    } else {
        // A null or empty cache leaves every response entry untouched before it is stored.
        cacheTouringDataLists?.let { cacheList ->
            if (cacheList.isNotEmpty()) {
                // Every response entry is checked against every cache entry without stopping
                // early, so the last matching cache entry wins. For example, two cache entries
                // with deviceId A leave the response entry holding the second entry's photos.
                for (responseData in mls) {
                    for (cacheTouringData in cacheList) {
                        // Device entries match on a non-null, equal deviceId; response entries
                        // without a deviceId are handled by the photoType branch instead.
                        if (responseData.deviceId != null && responseData.deviceId == cacheTouringData.deviceId) {
                            // Each cached photo is rebuilt as a new PhotoParamsBean from its code,
                            // url, localPath and status, so the response entry shares no photo
                            // objects with the cache. A null cached photo list gives an empty
                            // list.
                            val responsePhotos: MutableList<PhotoParamsBean> =
                                if (cacheTouringData.photos != null) {
                                    val mLists: MutableList<PhotoParamsBean> =
                                        ArrayList<PhotoParamsBean>()
                                    cacheTouringData.photos?.let { lists ->
                                        for (photo in lists) {
                                            val newPhoto = PhotoParamsBean(
                                                photo.code,
                                                photo.url,
                                                photo.localPath,
                                                photo.status
                                            )
                                            mLists.add(newPhoto)
                                        }
                                    }
                                    mLists
                                } else {
                                    ArrayList()
                                }
                            // The copy replaces whatever photos the server returned for this
                            // entry.
                            responseData.photos = ArrayList(responsePhotos)
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(
                                    LogUtils.generateLog().toString(),
                                    "updateTouringDataCacheData photoType=9 responseData.photos:${responseData.photos}"
                                )
                            }
                        } else if (responseData.deviceId == null && responseData.photoType == cacheTouringData.photoType) {
                            // This branch runs only for a response entry with no deviceId whose
                            // photoType equals the cache entry's, whatever the cache entry's
                            // deviceId; two null photoTypes count as equal. A null cached
                            // inputNumber becomes 0.
                            responseData.inputNumber = cacheTouringData.inputNumber ?: 0
                            // Photos are copied the same way as in the deviceId branch.
                            val responsePhotos: MutableList<PhotoParamsBean> =
                                if (cacheTouringData.photos != null) {
                                    val mLists: MutableList<PhotoParamsBean> =
                                        ArrayList<PhotoParamsBean>()
                                    cacheTouringData.photos?.let { lists ->
                                        for (photo in lists) {
                                            val newPhoto = PhotoParamsBean(
                                                photo.code,
                                                photo.url,
                                                photo.localPath,
                                                photo.status
                                            )
                                            mLists.add(newPhoto)
                                        }
                                    }
                                    mLists
                                } else {
                                    ArrayList()
                                }
                            responseData.photos = ArrayList(responsePhotos)
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(
                                    LogUtils.generateLog().toString(),
                                    "updateTouringDataCacheData photoType!=9 responseData.photos:${responseData.photos}"
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    // With a null receiver this assignment is skipped.
    this?.shelvesLists = mls
    // saveToData runs whenever photoDataSaver is non-null and receives the bean, which may be
    // null.
    photoDataSaver?.saveToData(this)
}
