/*
 * Copies the launch intent's "qrData" and "shopCount" extras into the public fields of a
 * DefenseQRCodeActivity. It casts the target to that activity type.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.middle.bean.QRCodeData

// Fills the intent extras into the activity; ARouter finds this class by its name
class `DefenseQRCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null;
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        // A target of any other type makes this cast throw.
        var substitute: DefenseQRCodeActivity = target as DefenseQRCodeActivity;
        // A missing "qrData" extra leaves qrData null. A missing "shopCount" keeps the field's
        // current value.
        substitute.qrData = substitute.intent.getSerializableExtra("qrData") as QRCodeData?
        substitute.shopCount = substitute.intent.getIntExtra("shopCount", substitute.shopCount)
    }
}
