/*
 * Shows a read-only list of ActivityActBean items in the same row layout that
 * ActivitySelectAdapter uses. Each row's views are looked up once in init and filled in bindView,
 * and the selection icon is hidden on every bind. Tapping the "all content" view opens a bottom
 * sheet with the full activity detail. init also sets a 16dp end margin on the description.
 */
package com.evvinor.bss.tour.view.adapter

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
import com.evvinor.bss.tour.R
import com.evvinor.middle.bean.ActivityActBean

/**
 * Des：选择活动列表
 */
class ActionSelectAdapter(val ctx: Context) : BaseRecvAdapter<ActivityActBean>(ctx) {


    /**
     * viewType is ignored, so every row gets the same holder type, built with the adapter's
     * context.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<ActivityActBean> {
        return ActivitySelectViewHolder(ctx)
    }

    /**
     * Holds the views of one row. Each field stays null until init runs and is only read through
     * safe calls.
     */
    inner class ActivitySelectViewHolder(val ctx: Context) : ItemHolder<ActivityActBean>(ctx) {
        private var tvActivityName: TextView? = null
        private var tvActivityCode: TextView? = null
        private var tvActivityDesc: TextView? = null
        private var tvActivityType: TextView? = null
        private var tvActivityTime: TextView? = null
        private var tvAllContent: TextView? = null
        private var ivSelected: ImageView? = null
        /**
         * Runs once per holder, so the lookups and the margin change below are not repeated when
         * the holder is rebound.
         */
        override fun init() {
            tvActivityName = findChildViewById(R.id.tvActivityName) as TextView?
            tvActivityCode = findChildViewById(R.id.tvActivityCode) as TextView?
            tvActivityDesc = findChildViewById(R.id.tvActivityDesc) as TextView?
            tvActivityType = findChildViewById(R.id.tvActivityType) as TextView?
            tvActivityTime = findChildViewById(R.id.tvActivityTime) as TextView?
            tvAllContent = findChildViewById(R.id.tvAllContent) as TextView?
            ivSelected = findChildViewById(R.id.ivSelectAct) as ImageView?

            //设置活动内容右侧的margin
            val params = (tvActivityDesc?.layoutParams as ConstraintLayout.LayoutParams)
            // dp2px scales by screen density, so on a density 2.0 screen this becomes a 32px
            // margin.
            params.marginEnd = ConvertUtils.dp2px(16f)
            // The params are assigned back so the view picks up the changed margin.
            tvActivityDesc?.layoutParams = params
        }

        override fun bindView(data: ActivityActBean?, position: Int) {
            data?.let {
                // Every row hides the icon, because this list offers no choice.
                ivSelected?.makeGone()
                // The listener is set again on each bind so that a recycled holder opens the
                // detail of the item it now shows, not an earlier one.
                tvAllContent?.setOnClickListener {
                    (ctx)?.asFragmentActivity()?.supportFragmentManager?.let { it1 ->
                        BottomDescFragment("活动详情", data.activityDetail).showSafely(it1)
                    }
                }
                tvActivityName?.text = data?.activityName
                tvActivityCode?.text = data?.activityNum
                tvActivityDesc?.text = "活动内容：" + data?.activityDetail
                tvActivityType?.text = data?.activityType
                val et = "活动时间：" + data?.startAt + "至" + data?.endAt
                tvActivityTime?.text = et
                // Only an exactly empty type hides the label. A null type is not equal to "", so
                // the label stays visible with empty text.
                if (data?.activityType == "") tvActivityType.makeGone() else tvActivityType.makeVisible()
                //这里无需设置选择框
            }
        }

        /**
         * This row layout is the same one that ActivitySelectAdapter's holder inflates.
         */
        override fun getLayoutId(): Int {
            return R.layout.tour_item_select_activity
        }
    }
}
