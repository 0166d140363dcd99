/*
 * Binds one PatrolActivity into the tour_item_activity row, and ActivityAdapter creates one of
 * these for each row. The views are looked up once in init. bindView passes every nullable text
 * field through notEmpty before joining it into a label. The details link opens a bottom sheet
 * with the activity detail.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.resource.dialog.bottomdialog.BottomDescFragment
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.asFragmentActivity
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.PatrolActivity

class ActivityViewHolder(val ctx: Context) : ItemHolder<PatrolActivity>(ctx) {
    private var tvActivityName: TextView? = null
    private var tvActivityCode: TextView? = null
    private var tvActivityDesc: TextView? = null
    private var tvActivityTime: TextView? = null
    private var tvShowDetails: TextView? = null
    private var iv: ImageView? = null
    /**
     * No margin is changed here, unlike ActionSelectAdapter's init.
     */
    override fun init() {
        tvActivityName = findChildViewById(R.id.tvActivityName) as TextView?
        tvActivityCode = findChildViewById(R.id.tvActivityCode) as TextView?
        tvActivityDesc = findChildViewById(R.id.tvActivityDesc) as TextView?
        tvActivityTime = findChildViewById(R.id.tvActivityTime) as TextView?
        tvShowDetails = findChildViewById(R.id.tvActivityShowDetails) as TextView?
    }

    override fun bindView(data: PatrolActivity?, position: Int) {
        data?.let {
            tvActivityName?.text = data?.activityName
            tvActivityCode?.text = data?.activityNum
            // The detail goes through notEmpty before being prefixed with the label. The bottom
            // sheet below does the same.
            tvActivityDesc?.text = "活动内容：" + notEmpty(data?.activityDetail)
            // The start and end each go through notEmpty separately, and "至" is placed between
            // them.
            val et = "活动时间：" + notEmpty(data?.startAt) + "至" + notEmpty(data?.endAt)
            tvActivityTime?.text = et
            // The listener is reattached on each bind so that the click captures this bind's data,
            // not an earlier item's.
            tvShowDetails?.setOnClickListener {
                (ctx)?.asFragmentActivity()?.supportFragmentManager?.let { it1 ->
                    BottomDescFragment("活动详情", notEmpty(data.activityDetail)).showSafely(it1)
                }
            }
        }
    }

    /**
     * This layout differs from the one the two selection adapters use.
     */
    override fun getLayoutId(): Int {
        return R.layout.tour_item_activity
    }
}
