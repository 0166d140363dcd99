/*
 * Fills DeviceReportActivity's submitData from the Serializable extra "submitData" of its
 * launching intent. The cast throws if the target is any other type.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.middle.bean.DeviceReportSubmitEntity

class `DeviceReportActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetCasting = target as com.evvinor.bss.workbench.views.act.DeviceReportActivity
        targetCasting.submitData = targetCasting.getIntent().getSerializableExtra("submitData") as DeviceReportSubmitEntity?
    }
}
