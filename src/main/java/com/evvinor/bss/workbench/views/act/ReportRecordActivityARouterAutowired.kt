/*
 * Sets ReportRecordActivity.code from the "code" intent extra when ARouter injects the activity.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `ReportRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as ReportRecordActivity
        // Without extras, or without a "code" key, the field keeps its current value.
        substitute.code =
            if (null == substitute.getIntent().getExtras()) substitute.code else substitute.getIntent()
                .getExtras().getString(
                    "code", substitute.code
                )
    }
}
