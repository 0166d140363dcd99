/*
 * Reads routeDetail as a serializable extra and keeps the current value when the intent lacks it.
 * The cast throws for any target that is not a StoreManageActivity.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for StoreManageActivity: the route detail passed as the "routeDetail" serializable extra. */
class `StoreManageActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute = `object` as StoreManageActivity
        substitute.routeDetail = substitute.intent.getSerializableExtra("routeDetail") ?: substitute.routeDetail
    }
}
