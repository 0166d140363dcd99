/*
 * Loads one page of the salesperson list for the current user and posts the Result to
 * liveDataSalePerson. Callers set _pageNo before calling mainResponse, and the page size is fixed
 * at 20.
 */
package com.evvinor.bss.fan.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.fan.data.service.ApiService
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.repository.DataRepository
import com.evvinor.middle.bean.SalesmanLists
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SalePersonRepository : DataRepository {
    private val _liveDataSalePerson = MutableLiveData<Result<BaseResponse<SalesmanLists>>>()
    val liveDataSalePerson: LiveData<Result<BaseResponse<SalesmanLists>>> = _liveDataSalePerson
    /**
     * This is public and mutable. If no value has been set, page 1 is requested; a value of 3
     * sends pageNo "3" with size "20".
     */
    val _pageNo = MutableLiveData<Int>()
    override fun loading() {

    }

    override suspend fun mainResponse() {
        // If UserDao.id is null, no request is made and nothing is posted, so observers keep their
        // previous value.
        UserDao.id?.let {
            withContext(Dispatchers.IO) {
                val response = try {
                    Result.success(
                        App.obtainRetrofitService(ApiService::class.java)
                            .getSalePersonV1(it, _pageNo.value?.toString() ?: "1", 20.toString())
                    )
                } catch (e: Exception) {
                    // A failed call is delivered as a Result rather than thrown.
                    Result.failure(e)
                }
                _liveDataSalePerson.postValue(response)
            }
        }
    }
}
