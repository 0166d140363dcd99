/*
 * Draws each repair sub-option as a chip made of its label and a check icon. The style depends
 * only on the item's isSelected flag: selected chips get blue text, a light-blue rounded
 * background and a visible check, and all others get dark-grey text, a grey background and a
 * hidden check. The adapter keeps no selection state, so whoever flips isSelected must also
 * trigger a rebind.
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
import com.evvinor.bss.workbench.data.entity.Children

class DeviceRepairSecondAdapter(context: Context) : BaseRecvAdapter<Children?>(context) {
    private val context: Context

    init {
        this.context = context
    }

    override fun createItemHolder(viewType: Int): ItemHolder<Children?> {
        return Holder()
    }

    inner class Holder : ItemHolder<Children?>(context) {
        private var text: TextView? = null
        private var selected: ImageView? = null
        override fun init() {
            text = findChildViewById<TextView>(R.id.text)
            selected = findChildViewById<ImageView>(R.id.selected)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_device_repair_type
        }

        override fun bindView(
            data: Children?,
            position: Int
        ) {
            text?.setText(data?.label)
            // Both branches set the icon, text color and background, because holders are reused. A
            // recycled chip would otherwise keep the look of the item it showed before.
            if (data != null && data.isSelected) {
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
                // A null item also lands here and is drawn unselected.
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
