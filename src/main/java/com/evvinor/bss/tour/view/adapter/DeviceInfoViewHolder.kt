/*
 * Fills a device row with its name, its code after a fixed label and, when entryAt is present, its
 * binding date after a label.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.tour.R
import com.evvinor.middle.bean.Device

class DeviceInfoViewHolder(private val ctx: Context) : ItemHolder<Device>(ctx) {
    override fun getLayoutId(): Int {
        return R.layout.tour_item_device_info
    }

    private var tvName: TextView? = null
    private var tvId: TextView? = null
    private var tvDate: TextView? = null
    private var viewBox: View? = null

    override fun bindView(data: Device?, position: Int) {
        // Lookups happen on every bind, as this holder overrides no init step.
        tvName = findChildViewById(R.id.tvName)
        tvId = findChildViewById(R.id.tvId)
        tvDate = findChildViewById(R.id.tvDate)

        data?.let {
            tvName?.text = it.name
            tvId?.text = "设备编码：${it.code}"
            // A null or empty entryAt hides the date view entirely, so the row shrinks instead of
            // showing a bare label.
            if (StringExt.isNotNullNorEmpty(it.entryAt)) {
                tvDate?.makeVisible()
                tvDate?.text = "绑定日期：${it.entryAt}"
            } else {
                tvDate?.makeGone()
            }
        }

    }
}
