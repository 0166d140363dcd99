/*
 * Copies the title, uid, areaCode and areaLevel string extras from the activity's launching Intent
 * into the matching RegionsActivity fields, so it has to run before initView reads them.
 */
package com.evvinor.bss.workbench.views.act

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RegionsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    // 自带注入方法，缺少参数时保留原值
	override fun inject(param: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		// The cast throws if param is not a RegionsActivity.
		val substitute = param as RegionsActivity
		substitute.intent.extras?.getString("title")?.let { substitute.title = it }

		substitute.intent.extras?.getString("uid")?.let { substitute.uid = it }

		substitute.intent.extras?.getString("areaCode")?.let { substitute.areaCode = it }

		substitute.intent.extras?.getString("areaLevel")?.let { substitute.areaLevel = it }

	}
}
