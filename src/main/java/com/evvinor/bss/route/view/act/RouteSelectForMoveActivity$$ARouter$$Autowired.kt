/*
 * Fills the three @Autowired fields of RouteSelectForMoveActivity from its launching intent,
 * casting the target to that activity type. Each field's current value is the default, so missing
 * extras leave type at 1 and both IDs unchanged.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `RouteSelectForMoveActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: RouteSelectForMoveActivity = target as RouteSelectForMoveActivity
    substitute.routeId = substitute.intent.extras?.getString("routeId", substitute.routeId)?:substitute.routeId
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    substitute.fromShopAreaId = substitute.intent.extras?.getString("fromShopAreaId", substitute.fromShopAreaId)?:substitute.fromShopAreaId
  }
}
