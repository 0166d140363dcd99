/*
 * Shows each activity as a list row: init looks up the row's child views, and bindView copies one
 * ActivityBean into them, choosing the visibility, background, state label and colours from the
 * bean's flowState. The view fields stay null until init has run, and each write uses a safe call,
 * so a missing view is skipped. Tapping the row box opens the activity detail through
 * WorkbenchRouter with that item's activityId.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ActivityBean
import com.evvinor.middle.router.workbench.WorkbenchRouter

class ActivitiesItemAdapter(val ctx: Context) : BaseRecvAdapter<ActivityBean>(ctx) {
    override fun createItemHolder(viewType: Int): ItemHolder<ActivityBean> {
        return ActivitiesViewHolder(ctx)
    }

    inner class ActivitiesViewHolder(val ctx: Context) : ItemHolder<ActivityBean>(ctx) {
        private var tvActName: TextView? = null
        private var tvActCode: TextView? = null
        private var tvActType: TextView? = null
        private var tvActTime: TextView? = null
        private var tvActDesc: TextView? = null
        private var tvActState: TextView? = null
        private var tvTourTime: TextView? = null
        private var tvSignCount: TextView? = null
        private var countBox: View? = null
        private var actBox: View? = null

        override fun init() {
            tvActName = findChildViewById(R.id.tvActName)
            tvActCode = findChildViewById(R.id.tvActCode)
            tvActType = findChildViewById(R.id.tvActType)
            tvActTime = findChildViewById(R.id.tvActTime)
            tvActDesc = findChildViewById(R.id.tvActDesc)
            tvActState = findChildViewById(R.id.tvState)
            tvTourTime = findChildViewById(R.id.tvTourTime)
            tvSignCount = findChildViewById(R.id.tvSignCount)
            countBox = findChildViewById(R.id.countBox)
            actBox = findChildViewById(R.id.actBox)
        }

        /**
         * A null item leaves the views as an earlier bind set them.
         */
        override fun bindView(data: ActivityBean?, position: Int) {
            if (data == null) return
            tvActName?.text = data.activityName
            tvActCode?.text = data.activityNum
            // 活动类型为空时隐藏
            if (data.activityType.isNullOrEmpty()) {
                tvActType?.makeGone()
            } else {
                // The type is made visible again here so that a type hidden for one item shows if
                // this holder later binds an item that has one.
                tvActType?.makeVisible()
                tvActType?.text = data.activityType
            }

            tvActTime?.text = "活动时间：${data.startAt}至${data.endAt}"
            tvActDesc?.text = "活动内容：${data.activityDetail}"
            // A null count shows as "0" rather than as empty text.
            tvTourTime?.text = data.patrolCount ?: "0"

            tvSignCount?.text = data.signCount ?: "0"
            // Only 0, 1 and 2 have their own labels; any other value, such as 3, falls to the
            // catch-all label.
            tvActState?.text = when (data.flowState) {
                0 -> "待执行"
                1 -> "进行中"
                2 -> "已结束"
                else -> "全部"
            }

            // State 0 hides the count box and uses the alternate background; every other value,
            // unknown ones included, shows the counts on the plain background.
            if (data.flowState == 0) {
                countBox.makeGone()
                actBox?.background = ctx.getDrawable(R.drawable.public_shape_f8fafd_bg_radius_8)
            } else {
                countBox.makeVisible()
                actBox?.background = ctx.getDrawable(R.drawable.public_shape_ffffff_bg_radius_8)
            }

            // Only state 2 gets the grey text colour; 0, 1 and any other value get the blue one.
            tvActState?.setTextColor(if (data.flowState == 2) ctx.resources.getColor(R.color.public_A0A0A0) else ctx.resources.getColor(R.color.public_2D74DB))
            // The listener is set again on each bind, so a tap opens the item bound last.
            actBox?.setOnClickListener {
                // 进行活动跳转
                WorkbenchRouter.jump2ActivityDetail(data.activityId)
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_store_act
        }
    }
}
