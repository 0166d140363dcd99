/*
 * Loads display photos for one uniqCode, either that day's standard data or a paged photo list for
 * a given day. Each response goes to its own LiveData through LiveDataObserverAdapter, and no
 * error target is passed.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.DisplayPhotoListBean
import com.evvinor.bss.workbench.data.entity.DisplayPhotoStandardDataBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class DisplayPhotoModel : BaseViewModel() {

    var dayDisplayPhoto = MutableLiveData<BaseResponse<DisplayPhotoStandardDataBean>>()
    var displayPhotoList = MutableLiveData<BaseResponse<DisplayPhotoListBean>>()
    fun getDayDisplayPhotos(uniqCode: String) {
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getDayDisplayPhotos(uniqCode).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(dayDisplayPhoto, null)) }

    /**
     * Paging values are strings, defaulting to page "1" with size "20". They are passed in the
     * order dayStr, uniqCode, pageNo, pageSize.
     */
    fun getDisplayPhotos(dayStr: String, uniqCode: String, pageNo: String = "1", pageSize: String = "20") {
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getDisplayPhotos(dayStr, uniqCode,pageNo,pageSize).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(displayPhotoList, null)) }
 }
