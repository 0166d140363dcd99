/*
 * Keeps four LiveData results for a cost-sign screen and fills each one from a single ApiService
 * call. Every method builds a new service through App.obtainRetrofitService and sends its
 * argument. It passes the observable through ioToMain and subscribes a LiveDataObserverAdapter
 * bound to one result field and the shared getError() value, so all four calls report failures to
 * the same place. The methods do not depend on each other and can be called in any order.
 */
package com.evvinor.bss.tour.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.tour.data.ApiService
import com.evvinor.bss.tour.data.entity.CostRateBean
import com.evvinor.bss.tour.data.entity.CostSignSubmitBean
import com.evvinor.bss.tour.data.entity.SignActionDetailBean
import com.evvinor.middle.bean.SuccessSignBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class CostSignModel : BaseViewModel() {

    /**
     * Submit and continue-submit replies go to separate fields, so an observer can tell which
     * request answered. Both are var, so assigning a new instance leaves existing observers
     * attached to the old one.
     */
    var submitCostSign: MutableLiveData<BaseResponse<SuccessSignBean>> = MutableLiveData()
    var submitCostSignContinue: MutableLiveData<BaseResponse<SuccessSignBean>> = MutableLiveData()
    var actionDetails: MutableLiveData<BaseResponse<SignActionDetailBean>> = MutableLiveData()

    var calcRate: MutableLiveData<BaseResponse<CostRateBean>> = MutableLiveData()


    fun submitCostSign(costSignSubmitBean: CostSignSubmitBean?) {

        // The nullable bean is serialised with toRequestBody. ioToMain yields a nullable value, so
        // nothing is subscribed when it is null.
        App.obtainRetrofitService(ApiService::class.java)
            .submitCostSign(costSignSubmitBean.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(submitCostSign, getError())
            )
    }

    fun submitCostSignContinue(costSignSubmitBean: CostSignSubmitBean?) {

        App.obtainRetrofitService(ApiService::class.java)
            .submitCostSignContinue(costSignSubmitBean.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(submitCostSignContinue, getError())
            )
    }

    fun calcCostRate(costSignSubmitBean: CostSignSubmitBean?) {

        App.obtainRetrofitService(ApiService::class.java)
            .calcCostRate(costSignSubmitBean.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(calcRate, getError())
            )
    }

    fun getSignActionDetails(activityId: String) {

        App.obtainRetrofitService(ApiService::class.java)
            .getSignActionDetails(activityId)
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(actionDetails, getError())
            )
    }
}
