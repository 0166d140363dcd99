/*
 * ARouter injector that copies the url and title string extras of the starting intent into a
 * WebViewActivity's fields. The target must be a WebViewActivity, or the cast throws
 * ClassCastException.
 */
package com.evvinor.middle.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java) //SerializationService 用来解析非String 类型的变量
        val substitute = target as WebViewActivity
        // 没有传值时保留原值
        substitute.intent.extras?.getString("url")?.let { substitute.url = it }
        substitute.intent.extras?.getString("title")?.let { substitute.title = it }
    }
}
