/*
 * Fills a SelectDisplayFormActivity's displayGroup and selectedList from the serializable intent
 * extras of the same names.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.middle.bean.DisplayForm
import com.evvinor.middle.bean.DisplayGroup

class `SelectDisplayFormActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectDisplayFormActivity
        // Both extras must be present and be ArrayLists. Otherwise this non-null cast throws, and
        // injection fails before the screen can use either list.
        substitute.displayGroup = substitute.intent.getSerializableExtra("displayGroup") as java.util.ArrayList<DisplayGroup>
        substitute.selectedList = substitute.intent.getSerializableExtra("selectedList") as java.util.ArrayList<DisplayForm>
    }

}
