/*
 * ARouter injector called with the activity itself. It casts the argument to
 * CostSignDetailActivity, fetches the SerializationService through ARouter, and then reads the
 * activitySignId and userId string extras. With no extras at all, both safe calls fall back, so
 * the values set at construction survive a launch without arguments.
 */
package com.evvinor.bss.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies intent extras into CostSignDetailActivity fields, keeping the current field value when an
 * extra is missing.
 */
class `CostSignDetailActivity$$ARouter$$Autowired` : ISyringe {
    //声明序列化服务
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService= ARouter.getInstance().navigation<SerializationService>(
            SerializationService::class.java
        )
        // The cast throws for any argument that is not a CostSignDetailActivity, including null,
        // before any field is touched.
        val substitute: CostSignDetailActivity = `object` as CostSignDetailActivity
        // A null string stored under the key is replaced by the current value.
        substitute.activitySignId = substitute.intent.extras?.getString("activitySignId", substitute.activitySignId)?:substitute.activitySignId
        // Unlike activitySignId, a null stored under "userId" is kept and can clear the default.
        substitute.userId = substitute.intent.extras.let { if (it == null) substitute.userId else it.getString("userId", substitute.userId) }
    }
}
