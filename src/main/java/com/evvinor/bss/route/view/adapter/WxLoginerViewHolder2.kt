/*
 * Binds a WxLoginerBean row in the same route_item_wx_loginer layout as WxLoginerViewHolder,
 * showing the name and the phone number after a "手机号：" label.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.evvinor.bss.route.R
import com.evvinor.bss.route.view.entity.WxLoginerBean
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder

class WxLoginerViewHolder2(private val ctx: Context) : ItemHolder<WxLoginerBean>(ctx) {

    private var tvName: TextView? = null
    private var tvPhone: TextView? = null
    private var viewBox: View? = null

    override fun bindView(data: WxLoginerBean?, position: Int) {
        // The views are looked up on every bind. With null data nothing is set, so a recycled row
        // keeps its earlier name and phone.
        tvName = findChildViewById(R.id.tvName) as TextView?
        tvPhone = findChildViewById(R.id.tvPhone) as TextView?
        data?.let {
            tvName?.text = data.name
            tvPhone?.text = "手机号：${data.phone}"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.route_item_wx_loginer
    }
}
