/*
 * Fills NewStartTourPhotoExplainActivity's shopCode and photoType from its launch Intent, and
 * keeps a field's current value when its extra is absent.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewStartTourPhotoExplainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // inject must be given a NewStartTourPhotoExplainActivity, because any other object fails
        // this cast.
        val substitute = `object` as NewStartTourPhotoExplainActivity
        // If the Intent has no extras bundle, the safe call yields null and the elvis keeps the
        // existing shopCode.
        substitute.shopCode =
            substitute.intent.extras?.getString("shopCode", substitute.shopCode)
                ?: substitute.shopCode
        substitute.photoType = substitute.intent.getIntExtra("photoType", substitute.photoType)
    }
}
