/*
 * Fills the rows of a RecyclerView of ChildEntity items through BaseRecvAdapter. The adapter only
 * creates holders. Each ViewHolder inflates its own layout, finds its two child views in init and
 * fills them in bindView. A row shows the entity's name and an icon taken from a fixed set of ids;
 * any other id leaves the icon view unchanged.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ChildEntity

class WorkBenchChildAdapter(private val context: Context) :
    BaseRecvAdapter<ChildEntity>(context) {

    /**
     * viewType is ignored, so every row uses the same holder class and layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<ChildEntity> {
        return ViewHolder(context)
    }

    class ViewHolder(context: Context) : ItemHolder<ChildEntity>(context) {
        /**
         * Both views stay null until init runs, and bindView uses safe calls, so a view missing
         * from the layout is simply not filled.
         */
        private var benchItemChildIcon: ImageView? = null
        private var benchItemChildText: TextView? = null

        override fun init() {
            super.init()
            // The cast is to a nullable type, so a null lookup stays null, but a view of another
            // type would throw ClassCastException.
            benchItemChildIcon = findChildViewById(R.id.benchItemChildIcon) as ImageView?
            benchItemChildText = findChildViewById(R.id.benchItemChildText) as TextView?
        }

        override fun getLayoutId(): Int {
            return R.layout.fragment_work_bench_item_child
        }

        /**
         * A null data sets the text to null and matches no icon case. A holder is reused across
         * rows, so an id with no case keeps whatever image the view already shows, possibly from
         * an earlier row.
         */
        override fun bindView(data: ChildEntity?, position: Int) {
            // The guard means the log text is only built in debug builds.
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "bindView position: $position")
            }
            benchItemChildText?.text = data?.name
            // The icon is picked by the entry id
            when (data?.id) {
                "d_1" -> {
                    benchItemChildIcon?.setImageResource(R.mipmap.icon_wddj)
                }
                "d_3" -> {
                    benchItemChildIcon?.setImageResource(R.mipmap.icon_fqqs)
                }
                "d_4" -> {
                    benchItemChildIcon?.setImageResource(R.mipmap.icon_sbbd)
                }
                "m_1" -> {
                    benchItemChildIcon?.setImageResource(R.mipmap.icon_area_manage)
                }
                "m_2" -> {
                    benchItemChildIcon?.setImageResource(R.mipmap.icon_qxgl)
                }
                "m_3" -> {
                    benchItemChildIcon?.setImageResource(R.mipmap.icon_ywsj)
                }
                "m_4" -> {
                    benchItemChildIcon?.setImageResource(R.mipmap.icon_gzt_photo_verify)
                }
                "n_1" -> {
                    benchItemChildIcon?.setImageResource(R.mipmap.icon_sbgl)
                }
                "n_2" -> {
                    benchItemChildIcon?.setImageResource(R.mipmap.icon_wdhd)
                }
                "n_3" -> {
                    benchItemChildIcon?.setImageResource(R.mipmap.icon_wdfy)
                }
                "n_4" -> {
                    benchItemChildIcon?.setImageResource(R.mipmap.icon_wdqy)
                }
                "n_5" -> {
                    benchItemChildIcon?.setImageResource(R.mipmap.icon_yqdh)
                }
            }
        }
    }
}
