/*
 * Shows fee-apply activities as list rows: the adapter hands every position the same holder type.
 * That holder finds its views once in init and fills them from one FeeApplyActionInfo on each
 * bind. Tapping the full-content view opens a bottom sheet with that activity's description, and
 * the selection icon is kept hidden on every row.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.evvinor.bss.resource.dialog.bottomdialog.BottomDescFragment
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.asFragmentActivity
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.workbench.R
import com.evvinor.middle.bean.FeeApplyActionInfo

class FeeApplyActionSelectAdapter(val ctx: Context) : BaseRecvAdapter<FeeApplyActionInfo>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<FeeApplyActionInfo> {
        return ActivitySelectViewHolder(ctx)
    }

    inner class ActivitySelectViewHolder(val ctx: Context) : ItemHolder<FeeApplyActionInfo>(ctx) {

        private var tvActivityName: TextView? = null
        private var tvActivityCode: TextView? = null
        private var tvActivityDesc: TextView? = null
        private var tvActivityType: TextView? = null
        private var tvActivityTime: TextView? = null
        private var tvAllContent: TextView? = null
        private var ivSelected: ImageView? = null
        /**
         * Looks up each child view once, so bindView only reads these cached fields instead of
         * searching the row again.
         */
        override fun init() {
            tvActivityName = findChildViewById(R.id.tvActivityName)
            tvActivityCode = findChildViewById(R.id.tvActivityCode)
            tvActivityDesc = findChildViewById(R.id.tvActivityDesc)
            tvActivityType = findChildViewById(R.id.tvActivityType)
            tvActivityTime = findChildViewById(R.id.tvActivityTime)
            tvAllContent = findChildViewById(R.id.tvAllContent)
            ivSelected = findChildViewById(R.id.ivSelectAct)

            // Gives the description a 16dp end margin, converted to pixels for the device density,
            // and writes the params back so the change takes effect.
            val params = tvActivityDesc?.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = ConvertUtils.dp2px(16f)
            tvActivityDesc?.layoutParams = params

        }

        override fun bindView(data: FeeApplyActionInfo?, position: Int) {
            // A null item returns early, so the row keeps whatever the previous bind put there.
            data ?: return
            ivSelected?.makeGone()
            // The listener is replaced on each bind and captures this row's data, so a recycled
            // row opens the description of the item it now shows; a null description opens an
            // empty sheet.
            tvAllContent?.setOnClickListener {
                // If the context yields no FragmentActivity, or the activity gives no fragment
                // manager, the tap does nothing.
                ctx.asFragmentActivity()?.apply {
                    supportFragmentManager?.let {
                        BottomDescFragment("活动详情", data.description ?: "")
                            .showSafely(it)

                    }
                }


            }
            tvActivityName?.text = data.name
            tvActivityCode?.text = data.number
            tvActivityDesc?.text = "活动内容：${data.description}"
            tvActivityType?.text = data.typeDesc
            // Puts both ends on one line: a start value A and an end value B read as the prefix
            // followed by A至B.
            tvActivityTime?.text = "活动时间：${data.startTime}至${data.endTime}"
            // Only an exactly empty typeDesc hides the type label; a null typeDesc is not equal to
            // "", so that row keeps the label visible but with no text.
            if (data.typeDesc == "") {
                tvActivityType.makeGone()
            } else {
                tvActivityType.makeVisible()
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_fee_apply_action
        }
    }
}
