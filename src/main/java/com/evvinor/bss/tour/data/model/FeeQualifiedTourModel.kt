/*
 * Loads the qualified-tour list for a number through TourService and posts the response into
 * feeQualifiedList.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.tour.TourService
import com.evvinor.bss.tour.data.entity.QualifiedTourListBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

/**
 * 费用申请--合格巡访列表
 *
 */
class FeeQualifiedTourModel: BaseViewModel() {

    var feeQualifiedList: MutableLiveData<BaseResponse<QualifiedTourListBean>> = MutableLiveData()

    fun getQualifiedTourList(number: String) {

        // Null is passed as the error target instead of getError(), so this adapter is given no
        // error LiveData to report failures into.
        App.obtainRetrofitService(TourService::class.java)
            .getQualifiedTourList(number)
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(feeQualifiedList, null)
            )
    }

}
