/*
 * Shows SchoolChildBean items in a list, giving every row a new DealerItemHolder on the adapter's
 * context whatever the viewType.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import com.evvinor.bss.route.data.entity.SchoolChildBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder

class StoreRecordSchoolAdapter(private val ctx: Context) :
    BaseRecvAdapter<SchoolChildBean>(ctx) {
    override fun createItemHolder(viewType: Int): ItemHolder<SchoolChildBean> {
        return DealerItemHolder(ctx)
    }
}
