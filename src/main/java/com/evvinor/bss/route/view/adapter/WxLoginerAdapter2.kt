/*
 * Lists WxLoginerBean rows and creates one WxLoginerViewHolder2 per row whatever the view type, so
 * all layout and binding happen in that holder.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context

import com.evvinor.bss.route.view.entity.WxLoginerBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder

class WxLoginerAdapter2(val context: Context) : BaseRecvAdapter<WxLoginerBean>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<WxLoginerBean> {
        return WxLoginerViewHolder2(context)
    }

}
