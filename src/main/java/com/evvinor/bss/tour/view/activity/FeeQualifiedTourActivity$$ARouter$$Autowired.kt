/*
 * Copies the optional "number" string extra from the launching intent into a
 * FeeQualifiedTourActivity's number field whenever inject is called with that activity.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "number" extra into [FeeQualifiedTourActivity].
 */
class `FeeQualifiedTourActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws ClassCastException for any other target and lets the lines
        // below use target as the activity.
        target as FeeQualifiedTourActivity
        // With no extras bundle, or no "number" key in it, number keeps its current value.
        target.number =
            if (target.intent.extras == null) target.number else target.intent.extras!!.getString(
                "number", target.number
            )
    }
}
