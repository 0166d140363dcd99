/*
 * Renders selectable report-type chips whose selected look comes from a map shared with the
 * caller. bindView looks up each item's key in selectedDataMap and switches the check icon, text
 * color and background between the selected and plain styles.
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
import com.evvinor.middle.bean.ActionReportType

class ActionReportAdapter(private val context: Context) :
    BaseRecvAdapter<ActionReportType>(context) {
    /**
     * Maps an item key to its selected flag. It is read only at bind time, so changes show once
     * rows are rebound.
     */
    var selectedDataMap: MutableMap<Int, Boolean>? = mutableMapOf()
    override fun createItemHolder(viewType: Int): ItemHolder<ActionReportType> {
        return Holder()
    }

    inner class Holder : ItemHolder<ActionReportType>(context) {
        private var text: TextView? = null
        private var selected: ImageView? = null

        override fun init() {
            text = findChildViewById(R.id.text)
            selected = findChildViewById(R.id.selected)
        }

        override fun bindView(data: ActionReportType?, position: Int) {
            text?.text = data?.value
            val isSelected = selectedDataMap?.get(data?.key)
            // Only an explicit true selects a row; false, a missing key, a null map or null data
            // all give the plain style.
            if (isSelected == true) {
                selected?.makeVisible()
                text?.setTextColor(ActivityCompat.getColor(context, R.color.public_2D74DB))
                text?.background =
                    ActivityCompat.getDrawable(context, R.drawable.public_shape_eaf1fc_corner_2)
            } else {
                selected?.makeGone()
                text?.setTextColor(ActivityCompat.getColor(context, R.color.public_3C3C3C))
                text?.background =
                    ActivityCompat.getDrawable(context, R.drawable.public_shape_f2f2f2_bg_radius_2)
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_device_report_type
        }

    }
}
