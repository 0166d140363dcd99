/*
 * Copies the "activityId" intent extra into a ShopActDetailActivity's activityId field; inject
 * casts its argument, so passing any other object throws ClassCastException.
 */
package com.evvinor.bss.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills ShopActDetailActivity.activityId from the intent extras.
 */
class `ShopActDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ShopActDetailActivity
        // With no extras bundle, or no activityId key, the field keeps its previous value.
        substitute.activityId = substitute.intent.extras?.getString("activityId", substitute.activityId) ?: substitute.activityId
    }
}
