/*
 * Copies the "patrolRecordId", "photoType" and "imgId" string extras from the launching intent
 * into the matching fields of a RecognizeDetailActivity. It also fetches a SerializationService
 * from ARouter before reading the extras.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RecognizeDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RecognizeDetailActivity

        // The field's current value is both the getString default and the ?: fallback, so a null
        // Bundle or a missing key leaves the field unchanged.
        substitute.patrolRecordId =
            substitute.intent.extras?.getString("patrolRecordId", substitute.patrolRecordId)
                ?: substitute.patrolRecordId

        substitute.photoType =
            substitute.intent.extras?.getString("photoType", substitute.photoType)
                ?: substitute.photoType

        substitute.imgId =
            substitute.intent.extras?.getString("imgId", substitute.imgId) ?: substitute.imgId

    }
}
