/*
 * Copies the "code" string extra from a WhiteListRecordActivity's intent into its code field when
 * ARouter injects the activity.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WhiteListRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target: WhiteListRecordActivity = `object` as WhiteListRecordActivity
        // Missing extras or a missing key leave code at its current value.
        target.code = target.intent.extras?.getString("code", target.code) ?: target.code
    }
}
