/*
 * Runs when ARouter injects SelectAreaActivity2, filling its routes field from the launching
 * intent.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.middle.bean.Route

/**
 * Injects the @Autowired fields of SelectAreaActivity2 from its intent extras.
 */
class `SelectAreaActivity2$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if ARouter passes any other target type.
    val substitute = target as SelectAreaActivity2
    // A missing "routes" extra leaves routes null, and a value of another type under that key
    // throws ClassCastException.
    substitute.routes = substitute.intent.getSerializableExtra("routes") as ArrayList<Route>?
  }
}
