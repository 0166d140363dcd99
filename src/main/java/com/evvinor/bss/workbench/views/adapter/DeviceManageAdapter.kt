/*
 * Feeds DeviceEntity items to a RecyclerView. Each row gets a ManageDeviceHolder built with this
 * adapter's context, so the row's layout and binding are set in that holder.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.data.entity.DeviceEntity

class DeviceManageAdapter(val ctx: Context) : BaseRecvAdapter<DeviceEntity>(ctx) {
    override fun createItemHolder(type: Int): ItemHolder<DeviceEntity> {
        return ManageDeviceHolder(ctx)
    }
}
