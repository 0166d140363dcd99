/*
 * Copies the "patrolRecordId" string extra from the launching intent into a TourDetailActivity.
 * The current value is kept when there are no extras or the key is absent.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TourDetailActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast is unchecked, so any other target type throws ClassCastException.
        val substitute: TourDetailActivity = target as TourDetailActivity
        substitute.patrolRecordId = if (substitute.intent.extras == null) substitute.patrolRecordId else substitute.intent.extras!!.getString("patrolRecordId", substitute.patrolRecordId)
    }
}
