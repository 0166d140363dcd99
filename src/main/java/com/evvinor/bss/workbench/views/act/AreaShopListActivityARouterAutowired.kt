/*
 * Fills AreaShopListActivity's route parameters from its launching intent. Only the "shopAreaId"
 * int extra is read.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AreaShopListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // An absent extra keeps the field's current value, -1, so the activity sends no requests.
        val substitute = target as AreaShopListActivity

        (substitute.intent.getIntExtra("shopAreaId", substitute.shopAreaId)).let {
            substitute.shopAreaId = it
        }
    }
}
