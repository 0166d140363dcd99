/*
 * Draws plain string options as the same selectable chips used for repair types. Here selection is
 * looked up by string in selectedDataMap rather than read from the item.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.workbench.R

class DeviceReportAdapter(context: Context) : BaseRecvAdapter<String>(context) {
    private val context: Context
    /**
     * Maps an option's text to whether it is selected. A null map, a missing key, or a false or
     * null value all mean unselected. Assigning a new map redraws nothing until the adapter is
     * notified.
     */
    var selectedDataMap: Map<out String?, Boolean?>? = null

    init {
        this.context = context
    }

    override fun createItemHolder(viewType: Int): ItemHolder<String> {
        return Holder()
    }

    inner class Holder : ItemHolder<String>(context) {
        private var text: TextView? = null
        private var selected: ImageView? = null
        override fun init() {
            text = findChildViewById<TextView>(R.id.text)
            selected = findChildViewById<ImageView>(R.id.selected)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_device_report_type
        }

        override fun bindView(
            data: String?,
            position: Int
        ) {
            text?.setText(data)
            // get returns Boolean?, so only an explicit true counts. With the map {"Screen
            // broken": true}, that row is highlighted and a row "Other" with no entry is not.
            // Equal strings share one entry and therefore one state.
            if (selectedDataMap?.get(data) == true) {
                selected?.let { makeVisible(it) }
                text?.setTextColor(
                    ActivityCompat.getColor(
                        context,
                        R.color.public_2D74DB
                    )
                )
                text?.setBackground(
                    ActivityCompat.getDrawable(
                        context,
                        R.drawable.public_shape_eaf1fc_corner_2
                    )
                )
            } else {
                selected?.let { makeGone(it) }
                text?.setTextColor(ActivityCompat.getColor(context, R.color.public_3C3C3C))
                text?.setBackground(
                    ActivityCompat.getDrawable(
                        context,
                        R.drawable.public_shape_f2f2f2_bg_radius_2
                    )
                )
            }
        }
    }
}
