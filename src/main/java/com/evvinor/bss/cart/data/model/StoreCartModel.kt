/*
 * Backs the store cart screen by loading the cart list, the cart page's H5 activity info and the
 * shop stock into separate LiveData, and by turning selected cart entries into the request body
 * for order confirmation. Both cart-list calls write the same queryCartLists LiveData, so
 * observers see whichever response arrives last. Most failures go to the inherited error LiveData,
 * while the H5 query reports into its own error LiveData.
 */
package com.evvinor.bss.cart.data.model

import androidx.lifecycle.MutableLiveData

import com.evvinor.bss.cart.data.api.ApiService
import com.evvinor.bss.cart.data.entity.ActivityH5InfoBean
import com.evvinor.bss.cart.data.entity.Commodity
import com.evvinor.bss.cart.data.entity.ShopStockBean
import com.evvinor.bss.cart.data.entity.params.ConfirmOrderParamsBean
import com.evvinor.middle.bean.cart.CartConvertBean
import com.evvinor.middle.bean.cart.StoreCartBean
import com.evvinor.middle.pref.MatchErpStateSharedPref
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

class StoreCartModel : BaseViewModel() {
    val liveDataMarketingUrl: MutableLiveData<String> = MutableLiveData()
    val liveDataMarketingTitle: MutableLiveData<String> = MutableLiveData()
    val stocks: MutableLiveData<BaseResponse<ShopStockBean>> = MutableLiveData()

    /**
     * 购物车列表
     */
    var queryCartLists: MutableLiveData<BaseResponse<StoreCartBean>> = MutableLiveData()
    var responseActivityH5Info =
        MutableLiveData<BaseResponse<ActivityH5InfoBean>>()
    /**
     * Receives failures of queryCartActivityH5Info only, not the shared error.
     */
    var responseActivityH5InfoError =
        MutableLiveData<Error>()

    /**
     * 查询购物车列表
     */
    fun queryCartLists(shopId: String?) {
        // The ERP matching flag is read from shared preferences on every call, so a changed
        // setting applies on the next load.
        App.obtainRetrofitService(ApiService::class.java)
            .queryCartLists(
                shopId,
                MatchErpStateSharedPref.get()
            )
            .ioToMain()?.subscribe(LiveDataObserverAdapter(queryCartLists, error))
    }

    /**
     * Sends a client code instead of the ERP flag, but publishes into the same queryCartLists
     * output as the call above.
     */
    fun queryCartListsV1(shopId: String?, clientCode: String?) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryCartListsV1(
                shopId,
                clientCode
            )
            .ioToMain()?.subscribe(LiveDataObserverAdapter(queryCartLists, error))
    }

    /**
     * 根据店铺 id 查询购物车界面 H5 链接信息
     */
    fun queryCartActivityH5Info(shopId: String?) {
        // A null shop id skips the request entirely and leaves both LiveData untouched.
        shopId?.let {
            val map = HashMap<String, String>().apply {
                put("shopId", it)
            }
            App.obtainRetrofitService(ApiService::class.java)
                .queryActivityH5Info(it)
                .ioToMain()
                ?.subscribe(
                    LiveDataObserverAdapter(
                        responseActivityH5Info,
                        responseActivityH5InfoError
                    )
                )
        }
    }

    fun paramsBody(
        cartConvetrBeans: MutableList<CartConvertBean>?,
        shopId: String?
    ): ConfirmOrderParamsBean {
        // Each entry maps to one Commodity with its code, id, price, count and SKU list, and the
        // remaining fields stay null. A null list yields an empty commodity list, and an entry
        // whose info is null throws at the !! access.
        return ConfirmOrderParamsBean(shopId).apply {
            val commodity = mutableListOf<Commodity>()
            cartConvetrBeans?.forEach {
                commodity
                    .add(
                        Commodity(
                            it.info?.code,
                            it.info?.getId(),
                            null,
                            it.info?.price,
                            it.info?.count,
                            null,
                            null,
                            null,
                            null,
                            it.info!!.shopSkuList
                        )
                    )
            }
            commoditys = commodity
            this.shopId = shopId
        }
    }

    fun getStockByShop(shopId: String?) {
        App.obtainRetrofitService(ApiService::class.java)
            .getShopStock(shopId)
            .ioToMain()
            ?.subscribe(LiveDataObserverAdapter(stocks, error))
    }

}
