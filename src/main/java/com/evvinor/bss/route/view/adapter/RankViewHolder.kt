/*
 * Shows one RankBean as a route_item_statistics_rank row containing a name, a rank number, a count
 * with a unit suffix and a progress bar. init finds the four views once; bindView fills them and
 * leaves the row unchanged for null data.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.evvinor.bss.route.R
import com.evvinor.bss.route.view.entity.RankBean
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder

class RankViewHolder(private val ctx: Context) :
    ItemHolder<RankBean>(ctx) {
    private var tvRank: TextView? = null
    private var tvNum: TextView? = null
    private var tvName: TextView? = null
    private var progressBar: ProgressBar? = null
    override fun init() {
        super.init()
        tvName = findChildViewById(R.id.tvName)
        tvRank = findChildViewById(R.id.tvNo)
        tvNum = findChildViewById(R.id.tvNum)
        progressBar = findChildViewById(R.id.progressBar)
    }

    override fun bindView(data: RankBean?, position: Int) {
        data?.apply {
            tvName?.text = name
            tvRank?.text = rank.toString()
            tvNum?.text = count.toString() + "箱"
            // count is used directly as progress, so it is measured against the bar's max from the
            // layout, and ProgressBar clamps any value outside its range.
            progressBar?.progress = this.count
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.route_item_statistics_rank
    }
}
