/*
 * Copies the "intentFeeActionInfo" Serializable extra into the activity's intentFeeActionInfo
 * field when ARouter injects it.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.middle.bean.ApplyStoreResponseParams

class `SelectShopByApplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject gets any other object, and a missing extra leaves the field
        // null.
        val substitute = `object` as SelectShopByApplyActivity
        substitute.intentFeeActionInfo =
            substitute.intent.getSerializableExtra("intentFeeActionInfo") as ApplyStoreResponseParams?
    }
}
