/*
 * Called with the activity as its target. It fetches the SerializationService through ARouter,
 * then reads the single userId string from the launching intent's extras into the activity.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the userId extra into the activity's field for ARouter.
 */
class `RouteManageDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // A null target or one of another class throws at this cast, before userId is touched.
        val substitute =
            target as RouteManageDetailActivity
        // With no extras, or no "userId" key, the UserDao.id default set at construction is kept.
        substitute.userId =
            if (substitute.intent.extras == null) substitute.userId else
                substitute.intent.extras!!.getString("userId", substitute.userId)
    }
}
