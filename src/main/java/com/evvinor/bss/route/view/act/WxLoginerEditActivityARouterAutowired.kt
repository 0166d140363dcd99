/*
 * Copies route extras into WxLoginerEditActivity's @Autowired fields when the router runs inject.
 * Primitive fields read typed extras, and string fields read the extras bundle.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WxLoginerEditActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WxLoginerEditActivity
        // The field's current value is passed as the default, so a missing key keeps false or 0.
        substitute.addNew = substitute.intent.getBooleanExtra("addNew", substitute.addNew)
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
        // A null bundle or a missing key keeps the existing empty-string default.
        substitute.name = substitute.intent.extras?.getString("name") ?: substitute.name
        substitute.phone = substitute.intent.extras?.getString("phone") ?: substitute.phone
        substitute.shopId = substitute.intent.extras?.getString("shopId") ?: substitute.shopId
        substitute.id = substitute.intent.extras?.getString("id") ?: substitute.id
    }
}
