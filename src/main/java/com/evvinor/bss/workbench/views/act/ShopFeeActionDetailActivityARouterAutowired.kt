/*
 * Fills ShopFeeActionDetailActivity.routeParams for ARouter from the activity's intent, reading
 * the serializable extra named "routeParams".
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.middle.bean.ShopFeeActionParamsEntity

class `ShopFeeActionDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShopFeeActionDetailActivity
        // A missing extra leaves routeParams null; an extra of another type throws
        // ClassCastException.
        substitute.routeParams = substitute.intent.getSerializableExtra("routeParams") as ShopFeeActionParamsEntity?
    }
}
