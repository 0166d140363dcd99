/*
 * ARouter injector for AddGoodsActivity. inject casts its argument to the activity, fetches the
 * SerializationService through ARouter, and overwrites shopId, title, isShowPrice and commodities
 * from the launching intent.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.middle.bean.DetailCommondity

class `AddGoodsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Intent extras override the field defaults. A missing extra keeps the current value.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any argument that is not an AddGoodsActivity throws here, before any field changes.
    val substitute = target as AddGoodsActivity
    // getString without a default gives null for a missing key, and the elvis then keeps the
    // current value; a null stored under the key is treated the same way.
    substitute.shopId = substitute.intent.extras?.getString("shopId") ?: substitute.shopId
    substitute.title = substitute.intent.extras?.getString("title") ?: substitute.title
    // The !! relies on isShowPrice still being non-null before injection; its default is true.
    substitute.isShowPrice = substitute.intent.getBooleanExtra("isShowPrice", substitute.isShowPrice!!)
    // A missing extra sets commodities to null.
    substitute.commodities = substitute.intent.getSerializableExtra("commodities") as java.util.ArrayList<DetailCommondity>?
  }
}
