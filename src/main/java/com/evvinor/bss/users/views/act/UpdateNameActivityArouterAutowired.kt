/*
 * Copies the "name" extra from the target activity's launch intent into its name field, for
 * ARouter's autowiring.
 */
package com.evvinor.bss.users.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @desc: UpdateNameActivity 自动注入文件。
 */
class `UpdateNameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val obj = target as UpdateNameActivity
        val bundle = obj.intent.extras
        // If there are no extras or no "name" key, name keeps its current value.
        obj.name = bundle?.getString("name", obj.name) ?: obj.name
    }
}
