/*
 * Copies the "title" and "uid" string extras of the launching intent into an
 * AvailableRegionActivity. inject casts its target, so any other object throws ClassCastException.
 * A missing bundle or key leaves that field unchanged. It also looks up a SerializationService
 * through ARouter and stores it in a field.
 */
package com.evvinor.bss.workbench.views.act

import android.annotation.SuppressLint
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AvailableRegionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    @SuppressLint("WrongConstant")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation<SerializationService?>(SerializationService::class.java)
        val substitute = target as AvailableRegionActivity
        // Keep the current value when the extra is absent
        substitute.intent.extras?.getString("title")?.let { substitute.title = it }
        substitute.intent.extras?.getString("uid")?.let { substitute.uid = it }

    }
}
