/*
 * Binds one device row: init finds the three text views in the device layout, and bindView copies
 * the item's code, category and type into them.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.TextView
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.UnbindedDeviceBean

class SelectDeviceHolder(val ctx: Context) : ItemHolder<UnbindedDeviceBean>(ctx) {

    private var tvDevice: TextView? = null
    private var tvDeviceType: TextView? = null
    private var tvDeviceName: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.workbench_item_select_device
    }

    override fun init() {
        tvDevice = findChildViewById(R.id.tvDevice)
        tvDeviceType = findChildViewById(R.id.tvDeviceType)
        tvDeviceName = findChildViewById(R.id.tvDeviceName)
    }

    override fun bindView(data: UnbindedDeviceBean?, position: Int) {
        // A null item skips the whole block, so the views keep whatever text they held before.
        data?.apply {
            tvDevice?.text = code
            tvDeviceType?.text = category
            tvDeviceName?.text = type
        }
    }
}
