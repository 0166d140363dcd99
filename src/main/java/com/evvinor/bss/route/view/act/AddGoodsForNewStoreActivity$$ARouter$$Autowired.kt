/*
 * Fills the @Autowired shopId of AddGoodsForNewStoreActivity from the "shopId" string extra of the
 * launching intent.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddGoodsForNewStoreActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AddGoodsForNewStoreActivity
    // With no extras, or no such key, shopId keeps whatever value it already had.
    substitute.shopId = substitute.intent.extras?.getString("shopId",
        substitute.shopId) ?:
        substitute.shopId
    }
}
