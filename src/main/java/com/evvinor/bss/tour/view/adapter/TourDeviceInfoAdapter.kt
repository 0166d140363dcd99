/*
 * Lists Device entries, and every entry is bound by a DeviceInfoViewHolder that is built from the
 * adapter's context, whatever the view type.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.middle.bean.Device

class TourDeviceInfoAdapter @JvmOverloads constructor(
    val context: Context
) : BaseRecvAdapter<Device>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<Device> {
        return DeviceInfoViewHolder(context)
    }
}
