/*
 * Fills a ShipmentApplyActivity from its launch intent. activityInfo is read as a serializable
 * extra and cast to ShopFeeActionParamsEntity. number is read as a string and keeps its current
 * value when the intent has no extras or no "number" key.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.middle.bean.ShopFeeActionParamsEntity

// ARouter looks this class up by name to inject the activity's extras
class `ShipmentApplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ShipmentApplyActivity
        substitute.activityInfo = substitute.intent.getSerializableExtra("activityInfo") as ShopFeeActionParamsEntity?
        val extras = substitute.intent.extras
        substitute.number = if (extras == null) substitute.number else extras.getString("number", substitute.number)
    }
}
