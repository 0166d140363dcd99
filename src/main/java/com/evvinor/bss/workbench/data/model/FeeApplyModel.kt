/*
 * Drives a fee application: price lookup, submit, update and the commodity list for a shop. Each
 * method turns its parameter into a request body and calls WorkbenchService. The response then
 * goes through LiveDataObserverAdapter into its own LiveData, with the inherited error field as
 * the adapter's second argument. apply and updateApply take the same FeeApplySubmitBean but report
 * to separate fields, applyResult and updateApplyResult.
 */
package com.evvinor.bss.workbench.data.model

import androidx.lifecycle.MutableLiveData
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.bss.workbench.data.api.WorkbenchService
import com.evvinor.bss.workbench.data.entity.FeeApplyPriceBean
import com.evvinor.bss.workbench.data.entity.FeeApplyPriceEntity
import com.evvinor.bss.workbench.data.entity.FeeApplyResultBean
import com.evvinor.bss.workbench.data.entity.FeeApplySubmitBean
import com.evvinor.bss.workbench.data.entity.SkuBody
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class FeeApplyModel : BaseViewModel() {

    var applyPriceData: MutableLiveData<BaseResponse<FeeApplyPriceBean>> = MutableLiveData()
    var applyResult: MutableLiveData<BaseResponse<FeeApplyResultBean>> = MutableLiveData()
    var updateApplyResult: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * Filled by getCommodities with the SKU data for the requested shop.
     */
    var commodities = MutableLiveData<BaseResponse<SkuBody>>()

    fun getFeeApplyPrice(param: FeeApplyPriceEntity) {
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getFeeApplyPrice(param.toRequestBody()).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(applyPriceData, error)) }

    fun apply(param: FeeApplySubmitBean) {
        App.obtainRetrofitService(WorkbenchService::class.java)
            .feeApply(param.toRequestBody()).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(applyResult, error)) }

    /**
     * The update result is held as BaseResponse<Any>, so no typed payload is read from it.
     */
    fun updateApply(param: FeeApplySubmitBean) {
        App.obtainRetrofitService(WorkbenchService::class.java)
            .updateFeeApply(param.toRequestBody()).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(updateApplyResult, error)) }

    /**
     * 费用申请商品列表接口
     */
    fun getCommodities(shopCode: String) {
        // The body is built from a one-entry map keyed "shopCode".
        App.obtainRetrofitService(WorkbenchService::class.java)
            .getCommodities(mutableMapOf("shopCode" to shopCode).toRequestBody()).ioToMain()
            ?.subscribe(LiveDataObserverAdapter(commodities, error)) }
}
