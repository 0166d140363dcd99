/*
 * Supplies DeviceInfoViewHolder rows for a list of Device items, with one holder type for every
 * position and the adapter's context passed to each holder.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.middle.bean.Device

class DeviceInfoAdapter(val context: Context) : BaseRecvAdapter<Device>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<Device> {
        return DeviceInfoViewHolder(context)
    }
}
