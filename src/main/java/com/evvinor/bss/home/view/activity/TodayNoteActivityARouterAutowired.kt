/*
 * Copies the userId, oldId, phone and name extras from the launching intent onto a
 * TodayNoteActivity, and keeps each field's current value when there are no extras.
 */
package com.evvinor.bss.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TodayNoteActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject gets anything other than a
        // TodayNoteActivity.
        val substitute = target as TodayNoteActivity
        // getString with a default returns the current field value when the key is missing or maps
        // to null.
        substitute.userId =
            if (substitute.intent.extras == null) substitute.userId else substitute.intent.extras!!
                .getString("userId", substitute.userId)
        substitute.oldId =
            if (substitute.intent.extras == null) substitute.oldId else substitute.intent.extras!!
                .getString("oldId", substitute.oldId)
        substitute.phone =
            if (substitute.intent.extras == null) substitute.phone else substitute.intent.extras!!
                .getString("phone", substitute.phone)
        substitute.name =
            if (substitute.intent.extras == null) substitute.name else substitute.intent.extras!!
                .getString("name", substitute.name)
    }
}
