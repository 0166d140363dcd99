/*
 * Copies the activity's intent extras into the matching public fields of CostSignActivity. Each
 * field keeps its current value when the intent has no extras, or when its key is missing or holds
 * null, because Bundle.getString(key, default) returns the default in those cases.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CostSignActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if the target is not a CostSignActivity.
        val substitute = target as CostSignActivity
        substitute.from = if (substitute.intent.extras == null) substitute.from else substitute.intent.extras!!.getString("from", substitute.from)
        substitute.shopId = if (substitute.intent.extras == null) substitute.shopId else substitute.intent.extras!!.getString("shopId", substitute.shopId)
        substitute.activityId = if (substitute.intent.extras == null) substitute.activityId else substitute.intent.extras!!.getString("activityId", substitute.activityId)
        substitute.shopName = if (substitute.intent.extras == null) substitute.shopName else substitute.intent.extras!!.getString("shopName", substitute.shopName)
        substitute.dealerCode = if (substitute.intent.extras == null) substitute.dealerCode else substitute.intent.extras!!.getString("dealerCode", substitute.dealerCode)
        substitute.dealerName = if (substitute.intent.extras == null) substitute.dealerName else substitute.intent.extras!!.getString("dealerName", substitute.dealerName)
        substitute.codeId = if (substitute.intent.extras == null) substitute.codeId else substitute.intent.extras!!.getString("codeId", substitute.codeId)
    }
}
