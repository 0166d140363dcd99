/*
 * Drives order submission and confirmation by sending the confirm-order query, the final submit
 * and an order operation as request bodies built by toRequestBody, each publishing into its own
 * LiveData. The query reports failures to queryError, the submit reports them to the inherited
 * error, and the operation call passes no error LiveData at all. It also expands cart goods into
 * one row per SKU.
 */
package com.evvinor.bss.cart.data.model

import androidx.lifecycle.MutableLiveData

import com.evvinor.bss.cart.data.api.ApiService
import com.evvinor.bss.cart.data.entity.ConfirmOrderDetailBean
import com.evvinor.bss.cart.data.entity.StoreConfirmOrderEntity
import com.evvinor.bss.cart.data.entity.StoreSubmitBean
import com.evvinor.bss.cart.data.entity.params.ConfirmOrderParamsBean
import com.evvinor.bss.sdk.ext.toRequestBody
import com.evvinor.middle.bean.OrdersOperateParamsBean
import com.evvinor.middle.bean.cart.CartGoodChildBean
import com.evvinor.middle.bean.cart.ShopSkuBean
import com.evvinor.net.adapter.LiveDataObserverAdapter
import com.evvinor.net.app.App
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.evvinor.net.model.BaseViewModel
import com.evvinor.net.scheduler.ioToMain

/**
 * 购物车提交
 */
class StoreConfirmOrderModel : BaseViewModel() {
    /**
     * 提交订单
     */
    var submitConfirmOrder: MutableLiveData<BaseResponse<StoreSubmitBean>> =
        MutableLiveData()
    val confirmOrder = MutableLiveData<BaseResponse<*>>()

    fun submitConfirmOrder(bean: StoreConfirmOrderEntity) {
        App.obtainRetrofitService(ApiService::class.java)
            .submitConfirmOrder(bean.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(
                    submitConfirmOrder,
                    error
                )
            )
    }

    var queryConfirmOrderInfo: MutableLiveData<BaseResponse<ConfirmOrderDetailBean>> =
        MutableLiveData()

    var queryError = MutableLiveData<Error>()

    fun queryConfirmOrderInfo(paramsBean: ConfirmOrderParamsBean?) {
        App.obtainRetrofitService(ApiService::class.java)
            .queryConfirmOrder(paramsBean.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(
                    queryConfirmOrderInfo,
                    queryError
                )
            )
    }

    /**
     * Unlike the other calls, this adapter gets no error LiveData, so failures are not routed to
     * error or queryError here.
     */
    fun confirmOrder(paramsBean: OrdersOperateParamsBean) {
        App.obtainRetrofitService(ApiService::class.java)
            .operateOrder(paramsBean.toRequestBody())
            .ioToMain()
            ?.subscribe(
                LiveDataObserverAdapter(
                    confirmOrder
                )
            )
    }

    /**
     * 把商品分为箱货和瓶货
     */
    fun splitGoodsByBoxAndBottle(goods: MutableList<CartGoodChildBean>): MutableList<CartGoodChildBean> {
        // Each good yields up to two rows, first from its first SKU and then from its second;
        // goods with a null or empty SKU list yield none, and any SKUs after the second are
        // ignored.
        val mGoods = mutableListOf<CartGoodChildBean>()
        goods.forEach { good ->
            val shopSkuLists = good.shopSkuLists
            val boxSku = shopSkuLists?.let {
                if (it.size > 0) it[0] else null
            }

            val bottleSku = shopSkuLists?.let {
                if (it.size > 1) it[1] else null
            }

            // Each copy takes unit, price and count from the SKU and also sets baseUnitPrice to
            // the SKU price; for example, a good with SKUs priced 60 and 5 becomes two rows with
            // base prices 60 and 5.
            fun copyInto(sku: ShopSkuBean?) = sku?.let {
                mGoods.add(
                    good.copy(
                        unit = sku.unit,
                        price = sku.price,
                        count = sku.count,
                        baseUnitPrice = sku.price
                    )
                )
            }
            copyInto(boxSku)
            copyInto(bottleSku)
        }
        return mGoods
    }
}
