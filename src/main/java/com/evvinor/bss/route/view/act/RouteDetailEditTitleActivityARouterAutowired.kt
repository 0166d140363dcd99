/*
 * Copies ARouter navigation parameters from the intent into the activity's JvmField properties
 * when ARouter calls inject. Any property whose extra is absent keeps its current value.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RouteDetailEditTitleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type makes this cast throw.
        val substitute = target as RouteDetailEditTitleActivity
        // getString's default covers a missing key, and the elvis covers a missing extras bundle,
        // so a preset value such as userId from UserDao survives.
        substitute.from =
            substitute.intent.extras?.getString("from", substitute.from) ?: substitute.from
        substitute.routeId =
            substitute.intent.extras?.getString("routeId", substitute.routeId) ?: substitute.routeId
        substitute.userId =
            substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId
        substitute.routeTitle =
            substitute.intent.extras?.getString("routeTitle", substitute.routeTitle)
                ?: substitute.routeTitle
        // Falls back to the current shopAreaId, which is -1 unless set earlier, when the extra is
        // missing.
        substitute.shopAreaId = substitute.intent.getIntExtra("shopAreaId", substitute.shopAreaId);
    }
}
