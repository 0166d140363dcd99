/*
 * Copies the "dealerCode" intent extra into a SelectDeviceActivity.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectDeviceActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectDeviceActivity
        // Both the getString default and the elvis fall back to the current value, so a missing
        // bundle or key leaves dealerCode unchanged.
        substitute.dealerCode = substitute.intent.extras?.getString("dealerCode", substitute.dealerCode) ?: substitute.dealerCode
    }

}
