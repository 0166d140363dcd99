/*
 * Fills StockCheckActivity.shopId from the launching intent's "shopId" string extra, keeping the
 * current value when extras or the key are missing.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `StockCheckActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    // The cast throws if the target is not a StockCheckActivity.
    val substitute = target as StockCheckActivity
    substitute.shopId = if (substitute.getIntent().extras == null) substitute.shopId else substitute.getIntent().extras!!.getString("shopId", substitute.shopId)
  }
}
