/*
 * Copies the "orderId" and "userId" string extras from the intent into the target
 * OrderDetailActivity's fields through ARouter's injection hook. When there are no extras, or a
 * key is missing, the field keeps its current value.
 */
package com.evvinor.bss.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an OrderDetailActivity; any other object makes this cast throw.
        val substitute = target as OrderDetailActivity
        substitute.orderId =
            if (null == substitute.intent.extras) substitute.orderId else substitute.intent.extras!!.getString(
                "orderId", substitute.orderId
            )
        substitute.userId =
            if (null == substitute.intent.extras) substitute.userId else substitute.intent.extras!!.getString(
                "userId", substitute.userId
            )
    }
}
