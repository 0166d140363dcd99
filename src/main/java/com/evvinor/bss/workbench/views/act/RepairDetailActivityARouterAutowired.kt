/*
 * Copies the "repairId" string extra from a RepairDetailActivity's launch intent into its repairId
 * field when the ARouter injector runs.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RepairDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as RepairDetailActivity
        // When the extras are absent or lack the key, getString's default keeps the field's
        // existing value.
        target.repairId =
            if (target.intent.extras == null) target.repairId else target.intent.extras!!.getString(
                "repairId",
                target.repairId
            )
    }
}
