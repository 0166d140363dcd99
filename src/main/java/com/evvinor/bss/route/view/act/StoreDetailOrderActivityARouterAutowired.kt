/*
 * Implements ARouter's ISyringe for StoreDetailOrderActivity. inject casts its target to that
 * activity, so passing any other object throws a ClassCastException.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills StoreDetailOrderActivity.shopCode from the "shopCode" intent extra.
class `StoreDetailOrderActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as StoreDetailOrderActivity
    // If the extras are missing or do not contain the key, the field keeps its current value,
    // which is an empty string by default.
    target.shopCode = target.intent.extras?.getString("shopCode", target.shopCode) ?: target.shopCode
  }
}
