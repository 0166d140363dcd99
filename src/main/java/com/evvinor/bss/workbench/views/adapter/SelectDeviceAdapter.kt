/*
 * Lists devices, building every row, whatever its view type, with a new SelectDeviceHolder that
 * shares the adapter's context.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.data.entity.UnbindedDeviceBean

class SelectDeviceAdapter(val ctx: Context) : BaseRecvAdapter<UnbindedDeviceBean>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<UnbindedDeviceBean> {
        return SelectDeviceHolder(ctx)
    }
}
