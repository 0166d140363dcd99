/*
 * ARouter injector that copies the uniqCode extra onto DisplayPhotoActivity; it also fetches
 * ARouter's SerializationService on every inject.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills DisplayPhotoActivity's autowired fields from the launching intent.
 */
class `DisplayPhotoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a DisplayPhotoActivity; any other object throws ClassCastException at
        // this cast.
        val substitute = target as DisplayPhotoActivity
        val bundle = substitute.intent.extras
        // Keeps the current value when the extra is absent or null.
        substitute.uniqCode =
            bundle?.getString("uniqCode", substitute.uniqCode)?:substitute.uniqCode
    }
}
