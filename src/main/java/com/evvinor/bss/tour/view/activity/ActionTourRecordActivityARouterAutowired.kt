/*
 * Fills the activity's five routing fields from its launch intent extras, one key per field name.
 * If the extras bundle is null or a key is missing, the field keeps its current value.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActionTourRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ActionTourRecordActivity
    // Example: with no "shopId" extra, getString returns the passed default, so shopId stays "".
    substitute.shopId = substitute.intent.extras?.getString("shopId", substitute.shopId)?: substitute.shopId
    substitute.shopCode = substitute.intent.extras?.getString("shopCode", substitute.shopCode)?: substitute.shopCode
    substitute.queryDate = substitute.intent.extras?.getString("queryDate", substitute.queryDate)?: substitute.queryDate
    substitute.startTime = substitute.intent.extras?.getString("startTime", substitute.startTime)?: substitute.startTime
    substitute.endTime = substitute.intent.extras?.getString("endTime", substitute.endTime)?: substitute.endTime
  }
}
