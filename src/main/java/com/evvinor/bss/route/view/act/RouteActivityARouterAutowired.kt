/*
 * Copies the from and shopId string extras of the launch intent into a RouteActivity, and keeps
 * each field's current value when the extras or the key are missing.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RouteActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException if target is not a RouteActivity.
        val substitute = target as RouteActivity
        substitute.from = substitute.intent.extras?.getString("from", substitute.from) ?: substitute.from
        substitute.shopId = substitute.intent.extras?.getString("shopId", substitute.shopId) ?: substitute.shopId
    }
}
