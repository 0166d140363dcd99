/*
 * Injects routing parameters into AreaDetailActivity. It copies the int extra "shopAreaId", and
 * when that extra is absent it keeps the field's current value.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the shopAreaId route parameter from the launching intent
class `AreaDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw.
        val substitute: AreaDetailActivity = target as AreaDetailActivity
        substitute.shopAreaId =
            substitute.getIntent().getIntExtra("shopAreaId", substitute.shopAreaId)
    }
}
