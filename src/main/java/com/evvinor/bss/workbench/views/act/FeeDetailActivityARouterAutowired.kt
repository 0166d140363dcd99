/*
 * Copies the "feeApplyRecordId" intent extra into FeeDetailActivity.feeApplyRecordId when ARouter
 * injects that screen. If there are no extras or no such key, the field stays as it was.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this class by the "$$ARouter$$Autowired" name suffix
class `FeeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a FeeDetailActivity.
        val substitute = target as FeeDetailActivity
        substitute.feeApplyRecordId = if (substitute.intent.extras == null) substitute.feeApplyRecordId
        else substitute.intent.extras!!.getString("feeApplyRecordId", substitute.feeApplyRecordId)
    }
}
