/*
 * Fills ActionReportActivity.submitParams from the launching intent's serializable extra named
 * "submitParams", through ARouter's ISyringe inject entry point.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.middle.bean.ActionReportEntity

class `ActionReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A null argument throws at the !! step. A missing extra sets submitParams to null, which
        // replaces the default empty entity.
        val substitute = `object` as ActionReportActivity?
        substitute!!.submitParams = substitute.getIntent().getSerializableExtra("submitParams")
                                    as ActionReportEntity?
    }
}
