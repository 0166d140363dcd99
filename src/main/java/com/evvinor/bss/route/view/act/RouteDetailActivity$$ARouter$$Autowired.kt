/*
 * Copies the "routeId" intent extra into RouteDetailActivity when ARouter injects its autowired
 * fields.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RouteDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: RouteDetailActivity = o as RouteDetailActivity
        // If there are no extras or no "routeId" key, the current routeId value is kept.
        target.routeId = if (target.intent.extras == null) target.routeId else target.intent.extras!!.getString("routeId", target.routeId)
    }
}
