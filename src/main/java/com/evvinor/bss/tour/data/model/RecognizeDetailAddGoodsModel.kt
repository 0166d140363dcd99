/*
 * Loads the recognition list for a photo type and posts the list response into queryRecognizeList,
 * with no error LiveData given to the adapter.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.data.entity.RecognizeDetailAddGoodsBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class RecognizeDetailAddGoodsModel : BaseViewModel() {

    val queryRecognizeList: MutableLiveData<BaseResponse<List<RecognizeDetailAddGoodsBean>>> = MutableLiveData()

    fun queryRecognizeList(photoType: String?) {
        // orEmpty turns a null photoType into an empty string, so the service never receives null
        // for this argument.
        App.obtainRetrofitService(ApiService::class.java)
            .queryRecognizeList(photoType.orEmpty())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(queryRecognizeList, null)
            )
    }
}
