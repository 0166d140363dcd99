/*
 * Draws a vertical progress timeline of repair steps. Each row has an icon, a label, a connector
 * line above it (line1) and a connector line below it (line2). The holder finds its views once in
 * init. On each bind it hides the outer ends of the chain and colours the row from the bean's
 * isTrue and isLastTrue flags.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.RepairStatusProgressBean

class RepairDetailStatusAdapter(private val context: Context) :
    BaseRecvAdapter<RepairStatusProgressBean>(context) {

    /**
     * It is an inner class so that bindView can read the adapter's data size to detect the last
     * row.
     */
    inner class Holder : ItemHolder<RepairStatusProgressBean>(context) {
        private var line1: View? = null
        private var line2: View? = null
        private var repairStatusIcon: ImageView? = null
        private var repairStatusText: TextView? = null

        override fun init() {
            line1 = findChildViewById(R.id.repairStatusLine1)
            line2 = findChildViewById(R.id.repairStatusLine2)
            repairStatusIcon = findChildViewById(R.id.repairStatusIcon)
            repairStatusText = findChildViewById(R.id.repairStatusText)
        }

        override fun bindView(data: RepairStatusProgressBean?, position: Int) {
            // Example with 3 steps: position 0 hides line1, position 2 hides line2, and position 1
            // shows both, so the lines join row to row with no loose ends.
            if (position == 0) {
                line1?.makeGone()
            } else {
                line1?.makeVisible()
            }
            if (position == this@RepairDetailStatusAdapter.data.size - 1) {
                line2?.makeGone()
            } else {
                line2?.makeVisible()
            }
            // icon is used as a drawable resource id. With null data the previously bound icon
            // stays.
            if (data != null) {
                val icon = data.icon
                repairStatusIcon?.setImageResource(icon)
            }
            repairStatusText?.text = data?.text
            // A reached step gets a blue upper line and dark text. Its lower line is blue unless
            // isLastTrue is set, which turns it grey so the blue run stops at the last reached
            // step. Example: A and B reached with B marked isLastTrue, C not reached. The line
            // from A to B is blue, and the line from B to C is grey.
            if (data != null && data.isTrue) {
                line1?.setBackgroundColor(
                    ActivityCompat.getColor(
                        context, R.color.public_2D74DB
                    )
                )
                line2?.setBackgroundColor(
                    ActivityCompat.getColor(
                        context, if (data.isLastTrue) R.color.public_e8e8e8
                        else R.color.public_2D74DB
                    )
                )
                repairStatusText?.setTextColor(
                    ActivityCompat.getColor(
                        context, R.color.public_1E1E1E
                    )
                )
            } else {
                // A step that is not reached, or has null data, gets grey lines and grey text.
                line1?.setBackgroundColor(
                    ActivityCompat.getColor(
                        context, R.color.public_e8e8e8
                    )
                )
                line2?.setBackgroundColor(
                    ActivityCompat.getColor(
                        context, R.color.public_e8e8e8
                    )
                )
                repairStatusText?.setTextColor(
                    ActivityCompat.getColor(
                        context, R.color.public_A0A0A0
                    )
                )
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_repair_detail_approval_progress
        }
    }

    /**
     * Every row uses the same holder and layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<RepairStatusProgressBean> {
        return Holder()
    }
}
