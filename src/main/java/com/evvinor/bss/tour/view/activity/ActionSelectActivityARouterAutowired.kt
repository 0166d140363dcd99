/*
 * Copies the "shopId" string extra from the activity's launch Intent into its shopId field,
 * keeping the current value when the key is missing. When the Intent has no extras, the activity
 * is left unchanged.
 */
package com.evvinor.bss.tour.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the activity's class name
open class `ActionSelectActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance()
				.navigation(SerializationService::class.java)
		// The target must be an ActionSelectActivity; any other object throws ClassCastException
		// here.
		val substitute = target as ActionSelectActivity
		
		// Fields
		val extras = substitute.intent.extras ?: return
		extras.run {
			substitute.shopId = this.getString("shopId", substitute.shopId)
		}
	}
}
