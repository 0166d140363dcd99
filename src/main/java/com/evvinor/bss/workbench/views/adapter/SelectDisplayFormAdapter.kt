/*
 * Lets the user pick one display form per shelf type from a list of shelf groups. Each outer row
 * shows one of two layouts: a single description item for shelf types 20, 6 and 21, or a nested
 * list driven by its own SelectDisplayFormItemAdapter. Both paths end in onClickItem, which
 * records the choice in the displays map keyed by shelf type and flips the forms' status flags.
 * Because the caller's map is changed in place, it holds the current selection after any tap. The
 * description path then posts an EventBus event, while the list path redraws its nested adapter.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.workbench.R
import com.evvinor.middle.bean.DisplayForm
import com.evvinor.middle.bean.DisplayGroup
import org.greenrobot.eventbus.EventBus

/**
 * displays maps a shelf type to the form last chosen for it. A form stays in the map after it is
 * toggled off, with its status set to false.
 */
class SelectDisplayFormAdapter(val ctx: Context, var displays: MutableMap<String, DisplayForm>) : BaseRecvAdapter<DisplayGroup>(ctx) {

    override fun createItemHolder(viewType: Int): ItemHolder<DisplayGroup> {
        return SelectDisplayFormHolder(ctx)
    }

    /**
     * Declared inner so that onClickItem can read and update the adapter's displays map.
     */
    inner class SelectDisplayFormHolder(val ctx: Context) : ItemHolder<DisplayGroup>(ctx) {

        var itemDisplayFormTitle: TextView? = null
        var configLayoutList: RecyclerView? = null
        /**
         * Each holder owns one nested adapter, created in init and reused for every bind.
         */
        var adapter: SelectDisplayFormItemAdapter? = null

        var workbenchGroup: Group? = null
        var desGroup: Group? = null
        var displayFormDescribe: TextView? = null
        var workbenchGoodsReplenishCount: TextView? = null
        var desItem: Layer? = null
        var displayFormSelectIcon: ImageView? = null

        override fun init() {
            itemDisplayFormTitle = findChildViewById(R.id.itemDisplayFormTitle)
            configLayoutList = findChildViewById(R.id.configLayoutList)

            workbenchGroup = findChildViewById(R.id.workbench_group)
            desGroup = findChildViewById(R.id.desGroup)
            displayFormDescribe = findChildViewById(R.id.displayFormDescribe)
            workbenchGoodsReplenishCount = findChildViewById(R.id.workbenchGoodsReplenishCount)
            desItem = findChildViewById(R.id.desItem)
            displayFormSelectIcon = findChildViewById(R.id.displayFormSelectIcon)

            adapter = SelectDisplayFormItemAdapter(ctx)
            configLayoutList?.adapter = adapter
        }

        override fun getLayoutId(): Int {
            return R.layout.item_select_display_form
        }

        override fun bindView(data: DisplayGroup?, position: Int) {
            itemDisplayFormTitle?.text = data?.shelvesTypeName
            // Only the first form is used by the single-description layout; an empty or null list
            // gives null.
            val displayForm = data?.displayFormList?.firstOrNull()
            // Debug builds log the group name and row position on each bind.
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(),"devuser:${data?.shelvesTypeName}---$position")
            }

            // These shelf types show a single description item instead of the option list
            if (data?.shelvesType == "20" || data?.shelvesType == "6" || data?.shelvesType == "21") {
                workbenchGroup?.makeGone()
                desGroup?.makeVisible()
                displayFormDescribe?.text = displayForm?.description
                // Builds the count label; for example, a settleCarton of 3 gives x3.
                workbenchGoodsReplenishCount?.text = 'x'.plus(displayForm?.settleCarton.toString())
                // The status flag alone decides between the highlighted and the plain style, so
                // onClickItem must keep it in step with displays.
                if (displayForm?.status == true) {
                    desItem?.background = ContextCompat.getDrawable(ctx, R.drawable.public_shape_eaf1fc_corner_2_border_1)
                    displayFormSelectIcon?.isSelected = true
                    displayFormDescribe?.setTextColor(ActivityCompat.getColor(ctx, R.color.public_2D74DB))
                    workbenchGoodsReplenishCount?.setTextColor(ActivityCompat.getColor(ctx, R.color.public_2D74DB))
                } else {
                    desItem?.background = ContextCompat.getDrawable(ctx, R.drawable.public_shape_f2f2f2_bg_radius_2)
                    displayFormSelectIcon?.isSelected = false
                    displayFormDescribe?.setTextColor(ActivityCompat.getColor(ctx, R.color.public_3C3C3C))
                    workbenchGoodsReplenishCount?.setTextColor(ActivityCompat.getColor(ctx, R.color.public_3C3C3C))
                }
            } else {
                workbenchGroup?.makeVisible()
                desGroup?.makeGone()
                // The nested list is refilled and its click listener replaced on each bind, so a
                // reused holder reports clicks for its current group.
                adapter?.setData(data?.displayFormList)
                adapter?.onItemClickListener =
                    object : OnItemClickListener<DisplayForm> {
                        override fun onItemClickListener(
                            view: View?,
                            d: DisplayForm,
                            position: Int,
                        ) {
                            onClickItem(
                                d,
                                data?.shelvesTypeName ?: "",
                                data?.shelvesType ?: "",
                                position
                            )
                        }
                    }
            }

            // This listener is set on every bind and replaces any earlier one. A group without
            // forms leaves displayForm null, so the tap does nothing.
            desItem?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    displayForm?.let {
                        onClickItem(
                            it,
                            data?.shelvesTypeName ?: "",
                            data?.shelvesType ?: "",
                            isChildren = true,
                            position = position
                        )
                    }
                }
            })
        }

        /**
         * The shelf name and type are stamped onto the form before the lookup, so the stored entry
         * carries them.
         */
        fun onClickItem(
            data: DisplayForm,
            shelvesTypeName: String,
            shelvesType: String,
            childrenIndex: Int = 0,
            isChildren: Boolean = false,
            position: Int = 0,
        ) {
            data.shelvesTypeName = shelvesTypeName
            data.shelvesType = shelvesType
            // Tapping the stored form again, compared with equals, toggles it: a selected A tapped
            // again becomes unselected but stays in the map. Tapping a different form B clears A's
            // flag, marks B selected and puts B in A's place under the same key.
            if (displays[shelvesType] == data) {
                displays[shelvesType]?.status = !(displays[shelvesType]?.status ?: false)
            } else {
                displays[shelvesType]?.status = false
                data.status = true
                displays.put(shelvesType, data)
            }
            // Description items post the outer row position as an event instead of touching the
            // nested adapter. List taps redraw the whole nested list, so both the old and the new
            // selection repaint.
            if (isChildren) {
                EventBus.getDefault().post(EventEntity(EventFlag.FEE_APPLY_SELECT_DISPLAY_UPDATE_ITEM, position))
            } else {
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
