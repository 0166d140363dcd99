/*
 * Sets tourId on a TourSucceedActivity from its "tourId" intent extra. It keeps the current value
 * when the intent has no extras or the key is missing.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TourSucceedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TourSucceedActivity
        // A non-TourSucceedActivity argument makes the cast above throw.
        substitute.tourId = if (substitute.intent.extras == null) substitute.tourId else substitute.intent.extras!!.getString("tourId", substitute.tourId)
    }
}
