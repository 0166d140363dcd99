/*
 * Starts the salesman list request and passes on the repository's result LiveData, which observers
 * read.
 */
package com.evvinor.bss.fan.data.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.evvinor.bss.fan.data.repository.SalePersonRepository
import com.evvinor.middle.bean.SalesmanLists
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import kotlinx.coroutines.launch

class SalePersonModel : BaseViewModel() {

    val repository by lazy { SalePersonRepository() }

    /**
     * The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Its
     * outcome arrives through liveDataFilterDevice.
     */
    fun mainResponse() = viewModelScope.launch {
        repository.mainResponse()
    }

    // 业务员列表
    val liveDataFilterDevice: LiveData<Result<BaseResponse<SalesmanLists>>> =
        liveData {
            val result = repository.liveDataSalePerson
            emitSource(result)
        }
}
