/*
 * Copies the five filter values from a TourHistoryActivity's intent extras into its public fields
 * when inject is called with that activity. Each field keeps its current value when the intent has
 * no extras at all, and also when the key is missing, because getString falls back to the field's
 * own value.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TourHistoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * The argument must be a TourHistoryActivity; any other type makes the cast throw a
     * ClassCastException.
     */
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TourHistoryActivity
        // For example, extras with shopId "A" set the field to "A", while extras without that key
        // leave it at "".
        substitute.shopId = if (substitute.intent.extras == null) substitute.shopId else substitute.intent.extras!!.getString("shopId", substitute.shopId)
        substitute.shopCode = if (substitute.intent.extras == null) substitute.shopCode else substitute.intent.extras!!.getString("shopCode", substitute.shopCode)
        substitute.queryDate = if (substitute.intent.extras == null) substitute.queryDate else substitute.intent.extras!!.getString("queryDate", substitute.queryDate)
        substitute.startTime = if (substitute.intent.extras == null) substitute.startTime else substitute.intent.extras!!.getString("startTime", substitute.startTime)
        substitute.endTime = if (substitute.intent.extras == null) substitute.endTime else substitute.intent.extras!!.getString("endTime", substitute.endTime)
    }
}
