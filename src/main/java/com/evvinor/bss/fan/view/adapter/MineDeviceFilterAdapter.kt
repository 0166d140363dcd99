/*
 * Shows each DeviceQueryTypeBean as a filter item with its name and count, and styles it by
 * whether it is selected. The adapter only hands out Holder instances. Each Holder looks up its
 * TextView once in init and then restyles it in bindView every time a row is bound.
 */
package com.evvinor.bss.fan.view.adapter

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evvinor.bss.fan.R
import com.evvinor.bss.fan.data.entity.DeviceQueryTypeBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder

/**
 * 设备筛选列表的子项
 */
class MineDeviceFilterAdapter(private val context: Context) :
    BaseRecvAdapter<DeviceQueryTypeBean>(context) {

    /**
     * Every viewType gets the same Holder, so the list has a single row style.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<DeviceQueryTypeBean> {
        return Holder()
    }

    inner class Holder : ItemHolder<DeviceQueryTypeBean>(context) {
        private var deviceFilterItemText: TextView? = null
        override fun init() {
            deviceFilterItemText = findChildViewById(R.id.deviceFilterItemText)
        }

        override fun bindView(data: DeviceQueryTypeBean?, position: Int) {
            deviceFilterItemText?.run {
                // When data is null the template prints "null (0)"; num falls back to 0 only when
                // it is null.
                text = "${data?.name} (${data?.num ?: 0})"
            }
            // Both branches set the text color and the background, so a recycled holder never
            // keeps the previous item's selected look.
            if (data?.isSelected == true) {
                deviceFilterItemText?.setTextColor(
                    ContextCompat.getColor(context, R.color.public_2D74DB)
                )
                deviceFilterItemText?.background =
                    ContextCompat.getDrawable(context, R.drawable.public_shape_eaf1fc_corner_2)

            } else {
                deviceFilterItemText?.setTextColor(
                    ContextCompat.getColor(context, R.color.public_787878)
                )
                deviceFilterItemText?.background =
                    ContextCompat.getDrawable(context, R.drawable.public_shape_f2f2f2_corner_2)
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.activity_mine_device_filter_item
        }
    }

}
