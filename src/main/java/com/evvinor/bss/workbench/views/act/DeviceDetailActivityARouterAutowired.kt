/*
 * Copies the "deviceIdOrCode" and "type" string extras from the activity's intent into its fields,
 * keeping each field's current value when there are no extras or the key is absent.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(instance: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if the instance is not a DeviceDetailActivity.
        val target = instance as DeviceDetailActivity
        target.deviceIdOrCode = if (target.intent.extras == null) target.deviceIdOrCode
        else target.intent.extras!!.getString("deviceIdOrCode", target.deviceIdOrCode)
        target.type = if (target.intent.extras == null) target.type
        else target.intent.extras!!.getString("type", target.type)
    }

    private var serializationService: SerializationService? = null
}
