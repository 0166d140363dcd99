/*
 * Fills ManageInStoreGoodsActivity's shopId from its launch intent when ARouter calls inject with
 * that activity as the target.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ManageInStoreGoodsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as ManageInStoreGoodsActivity
        // With no extras, shopId keeps its current value; a missing "shopId" key also falls back
        // to that value.
        substitute.shopId =
            if (substitute.intent.extras == null) substitute.shopId else substitute.intent.extras!!.getString(
                "shopId", substitute.shopId
            )
    }
}
