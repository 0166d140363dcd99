/*
 * Copies launch arguments from the intent of a StoreConfirmOrderActivity into that activity's
 * fields when inject is called. shopId and orderId keep their current value if the extra is
 * absent. mShopMatchErpState falls back to its current value. intentCommodities is replaced by the
 * serializable extra, so it becomes null when that extra is missing.
 */
package com.evvinor.bss.cart.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.middle.bean.cart.CartGoodChildBean

class `StoreConfirmOrderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a StoreConfirmOrderActivity; any other object makes this cast throw
        // ClassCastException.
        val substitute = target as StoreConfirmOrderActivity

        // Look up the arguments to inject
        val bundle = substitute.intent.extras
        substitute.shopId = bundle?.getString("shopId", substitute.shopId) ?: substitute.shopId

        substitute.mShopMatchErpState = substitute.intent.getBooleanExtra("mShopMatchErpState", substitute.mShopMatchErpState)

        // Look up the arguments to inject
        val bundle2 = substitute.intent.extras
        substitute.orderId = bundle2?.getString("orderId", substitute.orderId) ?: substitute.orderId

        substitute.intentCommodities = substitute.intent.getSerializableExtra("intentCommodities") as ArrayList<CartGoodChildBean>?

    }
}
