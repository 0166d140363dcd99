/*
 * Fills a StoreCostSignListActivity's shopCode from its launch intent when ARouter calls inject;
 * the target must be that activity, or the cast throws.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreCostSignListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity: StoreCostSignListActivity = target as StoreCostSignListActivity
        // Keeps the current value when the intent has no extras or no string under "shopCode".
        activity.shopCode = if (activity.intent.extras == null) activity.shopCode else activity.intent.extras!!.getString("shopCode", activity.shopCode)
    }
}
