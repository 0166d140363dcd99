package com.evvinor.bss.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects TraceActivity's queryDate and userId from the intent extras,
 * keeping the current values when an extra is missing.
 */
class `TraceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService ?= null

    override fun inject(`object`: Any?) {
        // Looked up on every inject call; only the two string extras below are read.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val sim = `object` as TraceActivity

        // The current field value is both the getString default and the elvis fallback, so a
        // missing extra or absent extras bundle leaves the field unchanged.
        sim.queryDate = sim.intent.extras?.getString( "queryDate" ,sim.queryDate)?: sim.queryDate
        sim.userId = sim.intent.extras?.getString( "userId" ,sim.userId)?: sim.userId
    }
}
