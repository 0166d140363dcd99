/*
 * Fills PhotoReviewDetailActivity.recordId from the launching intent's extras, and initView uses
 * that value to request the detail. inject casts its target, so it accepts only that activity.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PhotoReviewDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PhotoReviewDetailActivity
    // A missing extra or null extras keeps the field's current value.
    substitute.recordId = substitute.intent.extras?.getString("recordId", substitute.recordId) ?: substitute.recordId
  }
}
