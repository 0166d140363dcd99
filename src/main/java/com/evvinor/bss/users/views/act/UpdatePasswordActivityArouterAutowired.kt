/*
 * Fills the target UpdatePasswordActivity's from and phone fields from its launch intent, for
 * ARouter's autowiring.
 */
package com.evvinor.bss.users.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @desc: UpdatePasswordActivity 自动注入文件。
 */
class `UpdatePasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val obj = target as UpdatePasswordActivity
        // A missing "from" extra leaves the field's current value, which is 1 by default.
        obj.from = obj.intent.getIntExtra("from", obj.from)
        val bundle = obj.intent.extras
        // phone is lateinit, so only assign when a value is present
        bundle?.getString("phone")?.let { obj.phone = it }
    }
}
