/*
 * Multi-select list of ActivityActBean items. Each choice is stored on the bean's own selected
 * flag, so it survives row recycling and is read back by bindView and getSelectedIdList. Tapping
 * the parent of the selection icon flips the flag, redraws the icon, then calls
 * onIvCheckChangeListener. The owner can then call getSelectedIdList to collect the chosen beans.
 * disableChoose hides the selection icon.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
 * disableChoose defaults to false, so the selection icon is shown unless the caller passes true.
 */
class ActivitySelectAdapter(val ctx: Context, val disableChoose: Boolean = false) : BaseRecvAdapter<ActivityActBean>(ctx) {

    //选择状态监听
    var onIvCheckChangeListener: (() -> Unit)? = null

    override fun createItemHolder(viewType: Int): ItemHolder<ActivityActBean> {
        return ActivitySelectViewHolder(ctx)
    }

    /**
     * Returns a new list of the selected beans themselves, in adapter order. It is empty when
     * nothing is selected.
     */
    fun getSelectedIdList(): ArrayList<ActivityActBean> {
        val selectedList = ArrayList<ActivityActBean>()
        // All items in data are scanned, not only visible rows, because the selection state lives
        // on the beans rather than in the holders.
        data.forEach {
            if (it.selected) selectedList.add(it)
        }
        return selectedList
    }

    inner class ActivitySelectViewHolder(val ctx: Context) : ItemHolder<ActivityActBean>(ctx) {
        private var tvActivityName: TextView? = null
        private var tvActivityCode: TextView? = null
        private var tvActivityDesc: TextView? = null
        private var tvActivityType: TextView? = null
        private var tvActivityTime: TextView? = null
        private var tvAllContent: TextView? = null
        private var ivSelected: ImageView? = null
        override fun init() {
            tvActivityName = findChildViewById(R.id.tvActivityName) as TextView?
            tvActivityCode = findChildViewById(R.id.tvActivityCode) as TextView?
            tvActivityDesc = findChildViewById(R.id.tvActivityDesc) as TextView?
            tvActivityType = findChildViewById(R.id.tvActivityType) as TextView?
            tvActivityTime = findChildViewById(R.id.tvActivityTime) as TextView?
            tvAllContent = findChildViewById(R.id.tvAllContent) as TextView?
            ivSelected = findChildViewById(R.id.ivSelectAct) as ImageView?
        }

        override fun bindView(data: ActivityActBean?, position: Int) {
            data?.let {
                // The icon is redrawn from the bean on every bind so that a recycled holder does
                // not keep the previous item's tick.
                showSelectState(it.selected)
                tvAllContent?.setOnClickListener{
                    (ctx)?.asFragmentActivity()?.supportFragmentManager?.let { it1 ->
                        BottomDescFragment("活动详情", data.activityDetail).showSafely(it1)
                    }
                }
                tvActivityName?.text = data?.activityName
                tvActivityCode?.text = data?.activityNum
                tvActivityDesc?.text = "活动内容：" + data?.activityDetail
                tvActivityType?.text = data?.activityType
                // As in ActionSelectAdapter, only an exactly empty type hides the label. A null
                // type leaves it visible.
                if (data?.activityType == "") tvActivityType.makeGone() else tvActivityType.makeVisible()
                val et = "活动时间：" + data?.startAt + "至" + data?.endAt
                tvActivityTime?.text = et
                //禁用选择时隐藏选择框
                if (disableChoose) {
                    // This branch only hides the icon and has no else.
                    ivSelected?.makeGone()
                }

                (ivSelected?.parent as ConstraintLayout).setOnClickListener {
                    // The bean itself is flipped, for example false to true, and showSelectState
                    // then switches the icon to icon_selected_round.
                    data.selected = !data.selected
                    showSelectState(data.selected)
                    // The listener runs after the flag and the icon have both changed, so anything
                    // it reads sees the new state.
                    onIvCheckChangeListener?.invoke()
                }
            }
        }

        /**
         * Changes only the icon image. The bean's flag is left as it is, so callers must update
         * selected themselves.
         */
        fun showSelectState(selected: Boolean) {
            ivSelected?.setImageResource(if (selected) R.mipmap.icon_selected_round else R.mipmap.icon_unselected_round)
        }

        override fun getLayoutId(): Int {
            return R.layout.tour_item_select_activity
        }
    }
}
