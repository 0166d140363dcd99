/*
 * Lists WechatUser rows and creates one WxLoginerViewHolder per row whatever the view type, so all
 * layout and binding happen in that holder.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.middle.bean.WechatUser

class WxLoginerAdapter(val context: Context) : BaseRecvAdapter<WechatUser>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<WechatUser> {
        return WxLoginerViewHolder(context)
    }

}
