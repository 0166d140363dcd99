/*
 * Copies route extras from StoreMatchDetailActivity's intent into its matchErpMappingId and
 * isCanEdit fields when ARouter injects it, leaving each field at its current value if its extra
 * is missing.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreMatchDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: StoreMatchDetailActivity = target as StoreMatchDetailActivity
        // The getString default covers a missing key, and the elvis covers an intent with no
        // extras at all.
        substitute.matchErpMappingId = substitute.intent.extras?.getString("matchErpMappingId", substitute.matchErpMappingId) ?: substitute.matchErpMappingId
        substitute.isCanEdit = substitute.intent.getBooleanExtra("isCanEdit", substitute.isCanEdit)
    }
}
