/*
 * Lists repair categories, each with its label above a wrapping grid of sub-options drawn by
 * DeviceRepairSecondAdapter. Tapping a sub-option posts SELECTED_REPAIR_TYPE with that option's
 * value over EventBus, then asks the inner adapter to redraw the option. No selection flag is
 * changed here, so the highlight follows whatever isSelected holds when the redraw happens.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemBindingHolder
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.workbench.data.entity.Children
import com.evvinor.bss.workbench.data.entity.RepairType
import com.evvinor.bss.workbench.databinding.ItemDeviceRepairFirstTypeBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import org.greenrobot.eventbus.EventBus

class DeviceRepairFirstAdapter(context: Context) : BaseRecvAdapter<RepairType?>(context) {
    private val context: Context

    init {
        this.context = context
    }

    override fun createItemHolder(viewType: Int): ItemHolder<RepairType?> {
        return Holder()
    }

    inner class Holder :
        ItemBindingHolder<RepairType?, ItemDeviceRepairFirstTypeBinding>(
            context
        ) {
        var mAdapter: DeviceRepairSecondAdapter? = null
        /**
         * This runs on every bind, creating a fresh inner adapter and FlexboxLayoutManager.
         * mAdapter therefore always belongs to the item currently bound, and the click handler's
         * notifyItemChanged reaches that item's grid.
         */
        fun initAdapter() {
            mAdapter = DeviceRepairSecondAdapter(context)
            binding?.secondRecyclerView?.run {
                adapter = mAdapter
                // ROW with WRAP lays the sub-option chips left to right and moves them to a new
                // line when the width runs out.
                layoutManager =
                    FlexboxLayoutManager(context).apply {
                        flexDirection = FlexDirection.ROW
                        flexWrap = FlexWrap.WRAP
                    }
            }
            mAdapter?.onItemClickListener =
                object : OnItemClickListener<Children?> {
                    override fun onItemClickListener(
                        view: View?,
                        repairTypeInfo: Children?,
                        position: Int
                    ) {

                        // The !! throws if the tapped child is null, so every child handed to the
                        // inner adapter must be non-null for clicks to work.
                        EventBus.getDefault()
                            .post(EventEntity(EventFlag.SELECTED_REPAIR_TYPE, repairTypeInfo!!.value))

                        // This re-runs the inner holder's bindView for the tapped chip, so it is
                        // restyled from its current isSelected value.
                        mAdapter?.notifyItemChanged(position)
                    }
                }
        }

        /**
         * attachToParent is false because RecyclerView attaches the row view itself.
         */
        override fun setViewBinding(inflater: LayoutInflater): ItemDeviceRepairFirstTypeBinding =
            ItemDeviceRepairFirstTypeBinding.inflate(inflater, parent, false)


        override fun bindView(data: RepairType?, position: Int) {
            initAdapter()
            // A null item still gets a new inner adapter, but no children or label are set for it.
            if (data != null) {
                mAdapter?.setData(data.children)
                binding?.firstRepairType?.text = data.label
            }
        }
    }
}
