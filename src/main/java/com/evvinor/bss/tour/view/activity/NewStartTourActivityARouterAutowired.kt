/*
 * Copies NewStartTourActivity's launch extras onto its matching fields, one key per field, when
 * ARouter calls inject.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for NewStartTourActivity: the extras its route table ("/tour/StartTourActivity") names. */
class `NewStartTourActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as NewStartTourActivity
        // With no extras bundle, every field keeps its current value; otherwise each getter falls
        // back to the field's present value, so a launch that carries only shopId changes shopId
        // alone.
        val extras = substitute.intent.extras ?: return
        substitute.avatarPath = extras.getString("avatarPath", substitute.avatarPath)
        // from is read as an Int and isMatchStore as a Boolean, while every other key is read as a
        // String; Bundle returns the default for a value stored with another type, so such an
        // extra leaves its field unchanged.
        substitute.from = extras.getInt("from", substitute.from)
        substitute.shopId = extras.getString("shopId", substitute.shopId)
        substitute.shopName = extras.getString("shopName", substitute.shopName)
        substitute.signState = extras.getString("signState", substitute.signState)
        substitute.latitude = extras.getString("latitude", substitute.latitude)
        substitute.longitude = extras.getString("longitude", substitute.longitude)
        substitute.locationAddress = extras.getString("locationAddress", substitute.locationAddress)
        substitute.isCanEdit = extras.getString("isCanEdit", substitute.isCanEdit)
        substitute.isMatchStore = extras.getBoolean("isMatchStore", substitute.isMatchStore)
    }
}
