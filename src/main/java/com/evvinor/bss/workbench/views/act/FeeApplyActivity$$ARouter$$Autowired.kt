/*
 * ARouter injector that assigns FeeApplyActivity.routeParams from the serializable extra under the
 * key routeParams, fetching ARouter's SerializationService on every inject.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.middle.bean.FeeApplyNavigateBean

/**
 * Fills FeeApplyActivity's routeParams from the launching intent.
 */
class `FeeApplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast to FeeApplyActivity throws ClassCastException if inject receives any other
        // object.
        val substitute = target as FeeApplyActivity
        // Overwrites routeParams with null when the extra is absent; any other type throws
        // ClassCastException.
        substitute.routeParams =
            substitute.intent.getSerializableExtra("routeParams") as FeeApplyNavigateBean?
    }
}
