/*
 * Reads the photos stored locally for the current user that are waiting to be uploaded, and
 * reports an uploaded photo's URL to the server. The local query is synchronous and sets
 * queryCostSignList directly, while the server call publishes into uploadResult through a
 * LiveDataObserverAdapter.
 */
package com.evvinor.bss.route.data.model

import androidx.lifecycle.MutableLiveData

import com.evvinor.bss.route.data.entity.ToUploadEntity
import com.evvinor.bss.route.data.service.ApiService
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.db.DbManager
import com.evvinor.bss.sdk.db.Photo
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class ToUploadModel : BaseViewModel() {

    var queryCostSignList = MutableLiveData<List<Photo>?>()

    val uploadResult = MutableLiveData<BaseResponse<ToUploadEntity>>()

    fun getToUploadPhotos() {
        // The list is filtered by the current user's id, passed through notEmpty; assigning value
        // is LiveData.setValue, which must run on the main thread, so callers invoke this from
        // there.
        queryCostSignList.value = DbManager.queryPhotos(UserDao.getId().notEmpty())
    }

    fun updateUploadResult(url: String) {
        val params = hashMapOf<String, Any>()
        // The request body has this single key, holding the URL exactly as passed in.
        params["photoUrl"] = url
        App.obtainRetrofitService(ApiService::class.java).updateUploadResult(params.toRequestBody()).ioToMain()?.subscribe(
                LiveDataObserverAdapter(uploadResult)
        )
    }

}
