/*
 * Copies the launch intent's string extras into DeviceRepairActivity's public fields, each key
 * matching the field name. A missing key, or extras that are missing altogether, keep the field's
 * current value, so defaults on the activity survive.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `DeviceRepairActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a DeviceRepairActivity makes this cast throw ClassCastException.
        val substitute = target as DeviceRepairActivity
        // getString falls back to the current value when the key is missing or mapped to null, and
        // the elvis keeps it when there are no extras.
        substitute.code = substitute.intent.extras?.getString("code", substitute.code) ?:substitute.code
        substitute.shopId = substitute.intent.extras?.getString("shopId", substitute.shopId) ?:substitute.shopId
        substitute.userPhone = substitute.intent.extras?.getString("userPhone", substitute.userPhone) ?:substitute.userPhone
        substitute.province = substitute.intent.extras?.getString("province", substitute.province) ?:substitute.province
        substitute.provinceCode = substitute.intent.extras?.getString("provinceCode", substitute.provinceCode) ?:substitute.provinceCode
        substitute.city = substitute.intent.extras?.getString("city", substitute.city) ?:substitute.city
        substitute.cityCode = substitute.intent.extras?.getString("cityCode", substitute.cityCode) ?:substitute.cityCode
        substitute.area = substitute.intent.extras?.getString("area", substitute.area) ?:substitute.area
        substitute.areaCode = substitute.intent.extras?.getString("areaCode", substitute.areaCode) ?:substitute.areaCode
        substitute.formattedAddress = substitute.intent.extras?.getString("formattedAddress", substitute.formattedAddress) ?:substitute.formattedAddress
    }
}
