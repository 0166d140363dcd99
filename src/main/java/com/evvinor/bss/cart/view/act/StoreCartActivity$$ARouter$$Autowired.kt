/*
 * Copies the shopId, from and clientCode string extras from a StoreCartActivity's launch intent
 * into its fields, and keeps a field's current value when the intent has no extras bundle or lacks
 * that key.
 */
package com.evvinor.bss.cart.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreCartActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException when inject receives anything other than a
        // StoreCartActivity.
        val substitute = target as StoreCartActivity
        substitute.shopId =
            (if (substitute.intent.extras == null) substitute.shopId else substitute.intent.extras!!.getString(
                "shopId", substitute.shopId
            ))
        substitute.from =
            (if (substitute.intent.extras == null) substitute.from else substitute.intent.extras!!.getString(
                "from", substitute.from
            ))
        substitute.clientCode =
            (if (substitute.intent.extras == null) substitute.clientCode else substitute.intent.extras!!.getString(
                "clientCode", substitute.clientCode
            ))
    }
}
