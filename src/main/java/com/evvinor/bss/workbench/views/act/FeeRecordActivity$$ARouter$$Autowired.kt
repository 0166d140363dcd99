/*
 * Copies the string extras "distributorNo" and "shopCode" from the launching intent into
 * FeeRecordActivity when inject is called. A field keeps its current value when the intent has no
 * extras or lacks that key.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FeeRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // FeeRecordActivity.
        val activity: FeeRecordActivity = `object` as FeeRecordActivity
        activity.distributorNo =
            (activity.intent.extras?.getString("distributorNo", activity.distributorNo) ?: activity.distributorNo)
        activity.shopCode =
            (activity.intent.extras?.getString("shopCode", activity.shopCode) ?: activity.shopCode)
    }
}
