/*
 * Copies launch extras from the intent into a StoreCartsActivity: inject casts its target, then
 * sets shopId and shopMatchErpState from the extras, and each field keeps its current value when
 * its key is missing.
 */
package com.evvinor.bss.cart.view.act

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreCartsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type throws ClassCastException here.
    val substitute = target as StoreCartsActivity
    val extras: Bundle? = substitute.intent.extras
    substitute.shopId = extras?.getString("shopId", substitute.shopId) ?: substitute.shopId
    substitute.shopMatchErpState = substitute.intent.getBooleanExtra("shopMatchErpState", substitute.shopMatchErpState)
  }
}
