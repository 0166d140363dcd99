/*
 * Renders each DisplayForm as a selectable list row. The adapter creates one inner holder per row;
 * init caches the child views and bindView fills four texts and restyles the row on every bind.
 * Styling follows the item's status flag. Selected rows get one background and the public_2D74DB
 * text color. Unselected rows get public_3C3C3C text and a background that alternates by position.
 * Each branch sets every styled property itself, since a reused holder keeps whatever the previous
 * item left.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.R
import com.evvinor.middle.bean.DisplayForm

class SelectDisplayFormItemAdapter(val ctx: Context) : BaseRecvAdapter<DisplayForm>(ctx) {
    override fun createItemHolder(viewType: Int): ItemHolder<DisplayForm> {
        return SelectDisplayFormItemHolder(ctx)
    }

    inner class SelectDisplayFormItemHolder(val ctx: Context) : ItemHolder<DisplayForm>(ctx) {
        var displayFormLayout: TextView? = null
        var displayFormFacing: TextView? = null
        var displayFormSKU: TextView? = null
        var displayFormReplenishment: TextView? = null
        var displayFormSelectIcon: ImageView? = null
        var layout: ConstraintLayout? = null
        /**
         * Looks up the six child views once per holder, so bindView only reads these cached
         * fields.
         */
        private fun initDataNode() {
            displayFormLayout = findChildViewById(R.id.displayFormLayout)
            displayFormFacing = findChildViewById(R.id.displayFormFacing)
            displayFormSKU = findChildViewById(R.id.displayFormSKU)
            displayFormReplenishment = findChildViewById(R.id.displayFormReplenishment)
            displayFormSelectIcon = findChildViewById(R.id.displayFormSelectIcon)
            layout = findChildViewById(R.id.layout)
        }

        override fun getLayoutId(): Int {
            return R.layout.item_select_display_form_item_layout
        }

        override fun init() {
            initDataNode()
        }

        override fun bindView(data: DisplayForm?, position: Int) {

            // A layer count of exactly 0 shows a fixed label; any other count is shown as its
            // number plus a suffix, so 3 becomes "3" followed by that suffix.
            displayFormLayout?.text =
                if (data?.numOfLayer == 0) "整组" else data?.numOfLayer.toString().plus("层")
            displayFormFacing?.text = data?.numOfItem.toString()
            displayFormSKU?.text = data?.numOfSku.toString()
            // The replenishment count gets an "x" prefix, so a settleCarton of 4 reads "x4".
            displayFormReplenishment?.text = "x".plus(data?.settleCarton.toString())
            // Only a status of exactly true counts as selected; false, or a null item, falls to
            // the unselected branch.
            if (data?.status == true) {
                layout?.background =
                    ctx.getDrawable(R.drawable.public_shape_eaf1fc_corner_2_border_1)
                displayFormSelectIcon?.isSelected = true
                displayFormLayout?.setTextColor(ActivityCompat.getColor(ctx, R.color.public_2D74DB))
                displayFormFacing?.setTextColor(ActivityCompat.getColor(ctx, R.color.public_2D74DB))
                displayFormSKU?.setTextColor(ActivityCompat.getColor(ctx, R.color.public_2D74DB))
                displayFormReplenishment?.setTextColor(
                    ActivityCompat.getColor(
                        ctx,
                        R.color.public_2D74DB
                    )
                )
            } else {
                displayFormSelectIcon?.isSelected = false
                displayFormLayout?.setTextColor(ActivityCompat.getColor(ctx, R.color.public_3C3C3C))
                displayFormFacing?.setTextColor(ActivityCompat.getColor(ctx, R.color.public_3C3C3C))
                displayFormSKU?.setTextColor(ActivityCompat.getColor(ctx, R.color.public_3C3C3C))
                displayFormReplenishment?.setTextColor(
                    ActivityCompat.getColor(
                        ctx,
                        R.color.public_3C3C3C
                    )
                )
                // Unselected rows alternate backgrounds by position: odd positions such as 1 and 3
                // use the ffffff drawable, and even ones such as 0 and 2 use the f2f2f2 drawable.
                // Selected rows ignore position.
                if (position % 2 == 1) {
                    layout?.background = ctx.getDrawable(R.drawable.public_shape_ffffff_bg_radius_2_no_padding)
                } else {
                    layout?.background = ctx.getDrawable(R.drawable.public_shape_f2f2f2_bg_radius_2)
                }
            }
        }
    }
}
