/*
 * Copies the launch intent's extras into a WxLoginerEditActivity2 when ARouter injects it. Each
 * field's current value is the default, so a missing key leaves that field unchanged.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the class name "<Activity>$$ARouter$$Autowired"
class `WxLoginerEditActivity2$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WxLoginerEditActivity2
        substitute.addNew = substitute.intent.getBooleanExtra("addNew", substitute.addNew)
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
        // String extras are read through the Bundle, and if the intent has no extras at all, the
        // elvis fallback keeps the existing name or phone.
        substitute.name = substitute.intent.extras?.getString("name", substitute.name) ?: substitute.name
        substitute.phone = substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
    }
}
