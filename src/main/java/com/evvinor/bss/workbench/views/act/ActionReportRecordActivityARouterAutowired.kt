/*
 * Copies the "number" intent extra into ActionReportRecordActivity.number, keeping the field's
 * current value when the extra is missing.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by its class name
class `ActionReportRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
      SerializationService::class.java
    )
    // A target of any other type makes this cast throw ClassCastException.
    val substitute = target as ActionReportRecordActivity
    // With no extras at all, the method returns and number is left unchanged.
    val extras = substitute.intent.extras ?: return
    substitute.number = extras.getString("number", substitute.number)
  }
}
