/*
 * Copies the "reportId" string extra from the launching intent into ReportDetailActivity.reportId
 * when the activity is injected, and also looks up a SerializationService through ARouter.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        `object` as ReportDetailActivity
        // If the extras are null or have no "reportId" key, the current reportId is kept, so it
        // stays null when nothing was set.
        `object`.reportId = `object`.intent.extras?.getString("reportId", `object`.reportId) ?: `object`.reportId
    }
}
