/*
 * Copies the string extras "from", "shopId" and "clientCode" from a StoreCartActivity's launch
 * intent into the matching fields, as ARouter's ISyringe injection hook. When the intent has no
 * extras bundle, or a key is missing, each field keeps the value it already had.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreCartActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject is given null or any object other than a StoreCartActivity.
        val substitute = target as StoreCartActivity
        substitute.from = if (null == substitute.intent.extras) substitute.from else substitute.intent.extras!!
            .getString("from",substitute.from)
        substitute.shopId = if (null == substitute.intent.extras) substitute.shopId else substitute.intent.extras!!
            .getString("shopId",substitute.shopId)
        substitute.clientCode = if (null == substitute.intent.extras) substitute.clientCode else substitute.intent.extras!!
            .getString("clientCode",substitute.clientCode)

    }
}
