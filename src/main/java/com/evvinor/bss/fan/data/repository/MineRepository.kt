/*
 * Fetches device data from the Retrofit ApiService on the IO dispatcher and publishes each outcome
 * to LiveData. Each request method wraps either the response or a caught exception in a Result and
 * posts it to its own private MutableLiveData. Callers observe the matching read-only property.
 * The two DataRepository overrides do nothing, so data arrives only through the request methods.
 */
package com.evvinor.bss.fan.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.fan.data.entity.DeviceFilterList
import com.evvinor.bss.fan.data.entity.DeviceQueryTypeList
import com.evvinor.bss.fan.data.entity.FanListBean
import com.evvinor.bss.fan.data.service.ApiService
import com.evvinor.bss.sdk.repository.DataRepository
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MineRepository : DataRepository {
    /**
     * Each private mutable holder is paired with a read-only view. Only this class can post to it.
     */
    private val _liveDataFanList = MutableLiveData<Result<BaseResponse<FanListBean>>>()
    val liveDataFanList: LiveData<Result<BaseResponse<FanListBean>>> = _liveDataFanList
    private val _liveDataDeviceQueryType = MutableLiveData<Result<BaseResponse<DeviceQueryTypeList>>>()
    val liveDataDeviceQueryType: LiveData<Result<BaseResponse<DeviceQueryTypeList>>> = _liveDataDeviceQueryType
    private val _liveDataDeviceList = MutableLiveData<Result<BaseResponse<DeviceFilterList>>>()
    val liveDataDeviceList: LiveData<Result<BaseResponse<DeviceFilterList>>> = _liveDataDeviceList
    private val _liveDataDeviceSearch = MutableLiveData<Result<BaseResponse<DeviceFilterList>>>()
    val liveDataDeviceSearch: LiveData<Result<BaseResponse<DeviceFilterList>>> = _liveDataDeviceSearch

    /**
     * These are empty hooks; calling them loads nothing.
     */
    override fun loading() {
    }

    override suspend fun mainResponse() {
    }

    suspend fun requestDeviceQueryType(userUniqueId: String) {
        withContext(Dispatchers.IO) {
            // Any Exception from obtaining the service or making the call becomes Result.failure
            // instead of being thrown, so the suspend call returns normally either way.
            val response = try {
                Result.success(
                    App.obtainRetrofitService(ApiService::class.java).getDeviceQueryType(userUniqueId)
                )
            } catch (e: Exception) {
                Result.failure(e)
            }
            // postValue is needed because this runs on an IO thread. If several posts land before
            // the main thread runs, observers see only the last one.
            _liveDataDeviceQueryType.postValue(response)
        }
    }

    /**
     * userUniqueId defaults to an empty string, which is passed to the service unchanged.
     */
    suspend fun requestDeviceList(type: String, userUniqueId: String = "", pageNo: String, pageSize: String) {
        withContext(Dispatchers.IO) {
            val response = try {
                Result.success(
                    App.obtainRetrofitService(ApiService::class.java)
                        .getDeviceDifferentLists(type, userUniqueId, pageNo, pageSize)
                )
            } catch (e: Exception) {
                Result.failure(e)
            }
            // List results use a separate holder from search results, so an observer of one never
            // receives the other.
            _liveDataDeviceList.postValue(response)
        }
    }

    suspend fun requestDeviceSearch(userUniqueId: String, keyword: String) {
        withContext(Dispatchers.IO) {
            val response = try {
                Result.success(
                    App.obtainRetrofitService(ApiService::class.java).searchFanDevice(userUniqueId = userUniqueId, keyword = keyword)
                )
            } catch (e: Exception) {
                Result.failure(e)
            }
            _liveDataDeviceSearch.postValue(response)
        }
    }
}
