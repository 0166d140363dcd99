/*
 * Binds one DeviceEntity to a device list row. init caches the child views, and bindView fills in
 * the code, category, entry date, shop name, shop code and shop avatar, and shows or hides the
 * smart-device label. bindView also makes the whole device block open the device detail screen
 * through the workbench router.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.loadImageSafely
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.DeviceEntity
import com.evvinor.middle.router.workbench.WorkbenchRouter

class ManageDeviceHolder(val context: Context) : ItemHolder<DeviceEntity>(context) {

    private var tvDeviceId: TextView? = null
    private var tvDeviceType: TextView? = null
    private var tvBindTime: TextView? = null
    private var tvStoreName: TextView? = null
    private var tvStoreId: TextView? = null
    private var ivStore: ImageView? = null
    private var clDevices: View? = null
    private var intelligenceDeviceType: TextView? = null

    override fun init() {
        tvDeviceId = findChildViewById(R.id.tvDeviceId)
        tvDeviceType = findChildViewById(R.id.tvDeviceType)
        tvBindTime = findChildViewById(R.id.tvBindTime)
        tvStoreName = findChildViewById(R.id.tvStoreName)
        tvStoreId = findChildViewById(R.id.tvStoreId)
        ivStore = findChildViewById(R.id.ivStoreAvatar)
        clDevices = findChildViewById(R.id.clDevice)
        intelligenceDeviceType = findChildViewById(R.id.intelligenceDeviceType)
    }

    override fun bindView(data: DeviceEntity?, position: Int) {
        // A null item skips everything below, so a recycled row keeps the values of the item it
        // showed before.
        data?.apply {
            tvDeviceId?.text = this.code
            // The category label is made visible on every bind, whatever text it gets.
            tvDeviceType?.makeVisible()
            tvDeviceType?.text = this.category
            tvBindTime?.text = "进店日期:${this.entryAt}"
            tvStoreName?.text = this.shopName
            tvStoreId?.text = this.shopCode

            // Smart devices show the extra type label
            if (this.isSmartDevice.nonNull(false)) {
                intelligenceDeviceType?.makeVisible()
            } else {
                intelligenceDeviceType?.makeGone()
            }
            ivStore?.loadImageSafely(this.avatorUrl)
            // A null flag compares unequal to true here, so a device with no flag ends up with the
            // label hidden.
            if (this.isSmartDevice == true) {
                intelligenceDeviceType.makeVisible()
            } else {
                intelligenceDeviceType.makeGone()
            }
            // Each bind replaces the listener, and the new one captures this item's deviceId for
            // the detail jump.
            clDevices?.setOnClickListener {
                WorkbenchRouter.jump2DeviceDetailActivity(this.deviceId)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.public_item_device
    }

}
