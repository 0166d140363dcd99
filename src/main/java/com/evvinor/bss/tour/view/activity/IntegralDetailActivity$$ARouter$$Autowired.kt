/*
 * Copies the launching intent's "patrolRecordId" and "scoreTotal" extras into
 * IntegralDetailActivity's matching fields. A field keeps its current value when the intent has no
 * extras or lacks that key. inject has to run before initView, which reads patrolRecordId.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IntegralDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The unchecked cast throws ClassCastException for any target other than
        // IntegralDetailActivity.
        val activity: IntegralDetailActivity = target as IntegralDetailActivity
        // The current value is passed as getString's default, so a missing key leaves the field
        // unchanged instead of nulling it.
        activity.patrolRecordId =
            if (null == activity.intent.extras) activity.patrolRecordId else activity.intent.extras?.getString(
                "patrolRecordId",
                activity.patrolRecordId
            )
        activity.scoreTotal =
            if (null == activity.intent.extras) activity.scoreTotal else activity.intent.extras?.getString(
                "scoreTotal",
                activity.scoreTotal
            )
    }
}
