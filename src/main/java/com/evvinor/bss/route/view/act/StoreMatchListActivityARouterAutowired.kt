/*
 * Copies five string extras from the activity's launch intent into its matching public fields,
 * using the field names as keys. When the intent has no extras bundle, or a key is missing, each
 * field keeps the value it already holds, the empty string by default. The values only take effect
 * if this runs before the activity reads those fields.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreMatchListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as StoreMatchListActivity
        // getString with a default returns the current field value when the key is absent, so a
        // partial bundle overwrites only the fields it carries.
        substitute.shopId =
            if (substitute.intent.extras == null) substitute.shopId else substitute.intent.extras!!.getString(
                "shopId",
                substitute.shopId
            )
        substitute.shopCode =
            if (substitute.intent.extras == null) substitute.shopCode else substitute.intent.extras!!.getString(
                "shopCode",
                substitute.shopCode
            )
        substitute.shopName =
            if (substitute.intent.extras == null) substitute.shopName else substitute.intent.extras!!.getString(
                "shopName",
                substitute.shopName
            )
        substitute.bossMobile =
            if (substitute.intent.extras == null) substitute.bossMobile else substitute.intent.extras!!.getString(
                "bossMobile",
                substitute.bossMobile
            )
        substitute.clientCode =
            if (substitute.intent.extras == null) substitute.clientCode else substitute.intent.extras!!.getString(
                "clientCode",
                substitute.clientCode
            )
    }
}
