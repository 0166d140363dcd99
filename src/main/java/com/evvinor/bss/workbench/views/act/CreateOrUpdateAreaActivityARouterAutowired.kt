/*
 * Fills a CreateOrUpdateAreaActivity's submitData from its launching intent, replacing the empty
 * default before the screen reads it.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.middle.bean.UpdateAreaEntity

class `CreateOrUpdateAreaActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CreateOrUpdateAreaActivity
        // The intent must carry an UpdateAreaEntity under "submitData"; a missing extra makes this
        // non-null cast throw.
        substitute.submitData = substitute.intent.getSerializableExtra("submitData") as UpdateAreaEntity
    }
}
