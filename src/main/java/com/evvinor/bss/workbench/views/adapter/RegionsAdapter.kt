/*
 * Shows a pickable list of regions, one row per SubListEntity. RegionHolder restyles its row on
 * every bind and sets two click listeners: one on the row container and one on the name area. The
 * checked flag is stored on each entity object, so getSelectedRegions rebuilds the selection by
 * reading the adapter's data. Rows with owned == 1 are styled as already added and ignore both
 * taps. Rows at level 4 hide the more icon and never navigate.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.SubListEntity
import com.evvinor.middle.router.workbench.WorkbenchRouter

/**
 * uid is only passed on to the region selection screen when the user drills into a row.
 */
class RegionsAdapter(val ctx: Context, val uid: String) :
    BaseRecvAdapter<SubListEntity>(ctx) {

    // data
    private val selected = ArrayList<SubListEntity>()

    /**
     * Called only after a row that is not owned flips its checked flag. It receives the item view,
     * the entity and the position captured when the row was bound.
     */
    var onClickListener: OnItemClickListener<SubListEntity>? = null

    // ui
    inner class RegionHolder(private val ctx: Context) : ItemHolder<SubListEntity>(ctx) {
        var tvRegionLayout: LinearLayout? = null
        var tvName: TextView? = null
        var tvAdded: TextView? = null
        var ivChecked: ImageView? = null
        var container: View? = null
        var ivMore: ImageView? = null

        /**
         * Views are looked up again on every bind instead of once in init. With null data the
         * views keep whatever the previous bind left.
         */
        override fun bindView(data: SubListEntity?, position: Int) {
            tvRegionLayout = findChildViewById(R.id.tvRegionLayout)
            tvName = findChildViewById(R.id.tvRegionName)
            tvAdded = findChildViewById(R.id.tvRegionAdded)
            ivChecked = findChildViewById(R.id.ivRegionChecked)
            container = findChildViewById(R.id.rlContainer)
            ivMore = findChildViewById(R.id.ivMore)
            data?.let {
                tvName?.text = data.areaName
                // Level 4 is the level where the drill-down guard also stops, so the more icon is
                // hidden exactly where tapping the name does nothing.
                ivMore?.visibility = if (data.areaLevel == 4) View.GONE else View.VISIBLE
                // An owned row shows the added label instead of the checkbox, since it cannot be
                // toggled.
                if (data.owned == 1) {
                    tvName?.setTextColor(ctx.getColor(R.color.public_B4B4B4))
                    tvAdded?.makeVisible()
                    ivChecked?.makeGone()
                } else {
                    tvName?.setTextColor(ctx.getColor(R.color.public_3C3C3C))
                    tvAdded?.makeGone()
                    ivChecked?.makeVisible()
                }
                if (data.checked) {
                    ivChecked?.setImageDrawable(ctx.getDrawable(R.mipmap.icon_selected_round))
                    tvName?.setTextColor(ctx.getColor(R.color.public_2D74DB))
                } else {
                    ivChecked?.setImageDrawable(ctx.getDrawable(R.mipmap.icon_unselected_round))
                    tvName?.setTextColor(ctx.getColor(R.color.public_3C3C3C))
                }
                // The click flips the flag on the entity itself, then notifyDataSetChanged rebinds
                // every row so the icon and colour follow the new value.
                container?.setOnClickListener {
                    if (data.owned == 1) {
                        return@setOnClickListener
                    }
                    data.checked = !data.checked
                    notifyDataSetChanged()
                    onClickListener?.onItemClickListener(itemView, data, position)
                }
                // The drill-down passes areaName, uid, areaCode and areaLevel, with the level
                // converted to a string.
                tvRegionLayout?.setOnClickListener {
                    if (data.owned == 1) {
                        return@setOnClickListener
                    }
                    if(data.areaLevel == 4) return@setOnClickListener
                    WorkbenchRouter.jumpToSelectRegionActivity(
                        data.areaName,
                        uid,
                        data.areaCode,
                        data.areaLevel.toString()
                    )
                }
            }
        }

        override fun getLayoutId(): Int = R.layout.item_select_region
    }

    /**
     * Clears and refills the same list on each call, so repeated calls never duplicate entries.
     * Callers get that internal instance, and the next call overwrites it. Empty data gives an
     * empty list.
     */
    fun getSelectedRegions(): List<SubListEntity> {
        selected.clear()
        for (region in data) {
            if (region.checked) {
                selected.add(region)
            }
        }
        return selected
    }

    /**
     * viewType is ignored, so every row uses the single item_select_region layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<SubListEntity> {
        return RegionHolder(ctx)
    }
}
