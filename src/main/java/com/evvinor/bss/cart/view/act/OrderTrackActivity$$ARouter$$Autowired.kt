/*
 * Copies the "orderId" string extra from an OrderTrackActivity's intent into its orderId field
 * when inject is called. It keeps the field's current value when there are no extras or the key is
 * absent.
 */
package com.evvinor.bss.cart.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `OrderTrackActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    @Override
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as OrderTrackActivity
        substitute.orderId =
            if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!
                .getString("orderId", substitute.orderId)
    }
}
