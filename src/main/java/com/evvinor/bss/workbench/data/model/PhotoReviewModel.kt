/*
 * Lists photo review records, loads one record's detail and submits a complaint state on a record.
 * Each response reaches list, detail or complaint through LiveDataObserverAdapter, along with the
 * inherited error field. A safe call also follows the service result itself, so a null from the
 * service or from ioToMain() ends the chain with no subscription.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.PhotoReviewDetailBean
import com.evvinor.bss.workbench.data.entity.PhotoReviewListEntity
import com.evvinor.middle.bean.PhotoReviewListBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class PhotoReviewModel : BaseViewModel() {
    var list = MutableLiveData<BaseResponse<PhotoReviewListBean>>()
    var detail = MutableLiveData<BaseResponse<PhotoReviewDetailBean>>()
    /**
     * Holds the response to toComplaint, which has the same type as the detail field.
     */
    var complaint = MutableLiveData<BaseResponse<PhotoReviewDetailBean>>()

    fun getPhotoReviewList(params: PhotoReviewListEntity) {
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getPhotoReviewList(params.toRequestBody())
            ?.ioToMain()
            ?.subscribe(LiveDataObserverAdapter(list, error))
    }

    fun getPhotoReviewDetail(recordId: String) {
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getPhotoReviewDetail(recordId)
            ?.ioToMain()
            ?.subscribe(LiveDataObserverAdapter(detail, error))
    }

    /**
     * rejectReason defaults to null, and its key stays in the map even then. The id is put in as
     * an Int, not a string.
     */
    fun toComplaint(id: Int, complaintState: String, rejectReason: String? = null) {
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getPhotoReviewDetailComplaint(
                mapOf(
                    "id" to id,
                    "complaintState" to complaintState,
                    "rejectReason" to rejectReason
                ).toRequestBody()
            )
            ?.ioToMain()
            ?.subscribe(LiveDataObserverAdapter(complaint, error))
    }
}
