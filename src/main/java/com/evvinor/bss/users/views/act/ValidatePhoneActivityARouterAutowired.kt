/*
 * Copies intent extras onto a ValidatePhoneActivity: "from" as an int that keeps the current value
 * when absent, and "phone" only when present.
 */
package com.evvinor.bss.users.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ValidatePhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as ValidatePhoneActivity
        substitute.from = substitute.intent.getIntExtra("from", substitute.from)
        // phone keeps its current value when the extra is absent
        substitute.intent.extras?.getString("phone")?.let {
            substitute.phone = it
        }
    }
}
