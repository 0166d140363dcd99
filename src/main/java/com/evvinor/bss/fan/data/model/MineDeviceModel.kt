/*
 * Starts device list, query-type and search requests on the repository and passes on the
 * repository's LiveData for each one. The request methods only launch work in viewModelScope.
 * Results come back through the matching LiveData property, not through the returned Job.
 */
package com.evvinor.bss.fan.data.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.evvinor.bss.fan.data.entity.DeviceFilterList
import com.evvinor.bss.fan.data.entity.DeviceQueryTypeList
import com.evvinor.bss.fan.data.repository.MineRepository
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import kotlinx.coroutines.launch

class MineDeviceModel : BaseViewModel() {

    private val repository by lazy { MineRepository() }

    /**
     * With the defaults, this asks for type "0", page "1" and 20 items per page, all passed as
     * strings.
     */
    fun requestDeviceList(
        type: String = "0",
        userUniqueId: String = "",
        pageNo: String = "1",
        pageSize: String = "20"
    ) = viewModelScope.launch {
        repository.requestDeviceList(type, userUniqueId, pageNo, pageSize)
    }

    /**
     * The block runs once an observer becomes active. emitSource then forwards every value the
     * repository's list LiveData holds or later posts.
     */
    val liveDataDeviceList: LiveData<Result<BaseResponse<DeviceFilterList>>> =
        liveData {
            val result = repository.liveDataDeviceList
            emitSource(result)
        }

    fun requestDeviceQueryType(userUniqueId: String) = viewModelScope.launch {
        repository.requestDeviceQueryType(userUniqueId)
    }

    val liveDataDeviceQueryType: LiveData<Result<BaseResponse<DeviceQueryTypeList>>> =
        liveData {
            val result = repository.liveDataDeviceQueryType
            emitSource(result)
        }


    fun requestDeviceSearch(userUniqueId: String, keyword: String = "") =
        viewModelScope.launch {
            repository.requestDeviceSearch(userUniqueId, keyword)
        }

    /**
     * Search results come through this separate source even though they use the same
     * DeviceFilterList payload as the device list.
     */
    val liveDataDeviceSearch: LiveData<Result<BaseResponse<DeviceFilterList>>> =
        liveData {
            val result = repository.liveDataDeviceSearch
            emitSource(result)
        }

}
