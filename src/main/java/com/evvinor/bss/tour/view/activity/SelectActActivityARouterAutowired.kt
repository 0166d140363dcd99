/*
 * Fills SelectActActivity.shopId from the launching intent's "shopId" string extra, keeping the
 * current value when there are no extras or no such key.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the "shopId" extra; ARouter finds this class by its name
class `SelectActActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if target is not a SelectActActivity.
    val substitute = target as SelectActActivity
    substitute.shopId = if (substitute.intent.extras == null) substitute.shopId else substitute.intent.extras!!.getString("shopId", substitute.shopId)
  }
}
