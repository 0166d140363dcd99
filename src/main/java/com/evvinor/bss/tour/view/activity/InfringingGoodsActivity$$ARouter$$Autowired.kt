/*
 * Fills the activity's latitude, longitude and shopId fields from same-named string extras of its
 * launching intent. Each field keeps its current value when the extras bundle is null or that key
 * is absent.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * DESCRIPTION：Assists ARouter to inject params into InfringingGoodsActivity.
 */
public class `InfringingGoodsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The unchecked cast throws ClassCastException if any other object is passed as target.
    val substitute: InfringingGoodsActivity = target as InfringingGoodsActivity
    
    substitute.latitude = substitute.intent.extras?.getString("latitude", substitute.latitude) ?: substitute.latitude
    
    substitute.longitude = substitute.intent.extras?.getString("longitude", substitute.longitude) ?: substitute.longitude
    
    substitute.shopId = substitute.intent.extras?.getString("shopId", substitute.shopId) ?: substitute.shopId
  }
}
