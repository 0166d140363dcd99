/*
 * Binds a WechatUser row in route_item_wx_loginer, showing the WeChat name and the phone number
 * after a "手机:" label.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.evvinor.bss.route.R
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.middle.bean.WechatUser

class WxLoginerViewHolder(private val ctx: Context) : ItemHolder<WechatUser>(ctx) {

    private var tvName: TextView? = null
    private var tvPhone: TextView? = null
    private var viewBox: View? = null

    override fun bindView(data: WechatUser?, position: Int) {
        // The views are looked up on every bind rather than in init. A null data skips the let
        // block, so the views keep whatever text they had before.
        tvName = findChildViewById(R.id.tvName) as TextView?
        tvPhone = findChildViewById(R.id.tvPhone) as TextView?
        data?.let {
            tvName?.text = data.wechatName
            tvPhone?.text = "手机:${data.wechatPhone}"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.route_item_wx_loginer
    }
}
