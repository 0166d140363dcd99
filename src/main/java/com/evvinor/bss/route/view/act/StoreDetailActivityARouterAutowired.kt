/*
 * Returns at once when the intent has no extras, leaving from and shopId untouched. Otherwise each
 * field is read with its current value as the default for a missing key.
 */
package com.evvinor.bss.route.view.act

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for StoreDetailActivity: the route table's "from" and "shopId" string extras. */
class `StoreDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as StoreDetailActivity
        val extras = substitute.intent.extras ?: return
        substitute.from = extras.getString("from", substitute.from)
        substitute.shopId = extras.getString("shopId", substitute.shopId)
    }
}
