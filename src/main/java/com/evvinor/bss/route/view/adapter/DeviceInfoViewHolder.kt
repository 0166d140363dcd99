/*
 * Shows one Device per row in route_item_device_info. The name and code are always written. The
 * bind date is shown only when entryAt is non-empty, and the intelligence marker only when
 * isSmartDevice is true. Unlike the other holders in these adapters, this one looks up its child
 * views inside bindView on every bind rather than once in init.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.evvinor.bss.route.R
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.Device

class DeviceInfoViewHolder(private val ctx: Context) : ItemHolder<Device>(ctx) {

    private var tvName: TextView? = null
    private var tvId: TextView? = null
    private var tvDate: TextView? = null
    private var intelligenceState: TextView? = null
    private var viewBox: View? = null

    override fun getLayoutId(): Int {
        return R.layout.route_item_device_info
    }

    override fun bindView(data: Device?, position: Int) {
        tvName = findChildViewById(R.id.tvName)
        tvId = findChildViewById(R.id.tvId)
        tvDate = findChildViewById(R.id.tvDate)
        intelligenceState = findChildViewById(R.id.intelligenceState)

        data?.let {
            tvName?.text = it.name
            tvId?.text = "设备编码：" + it.code
            // Visibility is set in both branches, so a recycled row doesn't keep the date of a
            // device it showed earlier.
            if (it.entryAt.isNotNullNorEmpty()) {
                tvDate?.makeVisible()
                tvDate?.text = "绑定日期：" + it.entryAt
            } else {
                tvDate?.makeGone()
            }
            if (it.isSmartDevice) {
                intelligenceState?.makeVisible()
            } else {
                intelligenceState?.makeGone()
            }
        }
    }
}
