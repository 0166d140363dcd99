/*
 * Lets the user pick repair types from two lists that arrive through fragment arguments: a
 * vertical list of RepairType entries and a wrapping chip grid of Children. The companion Builder
 * fills one Bundle, and show attaches it to a new dialog; bindView then reads the lists back and
 * wires both adapters. Tapping a chip posts a SELECTED_REPAIR_TYPE event with that item's value.
 * Any dismiss() call posts a confirm or cancel event, so listeners learn the result through
 * EventBus rather than through a callback.
 */
package com.evvinor.bss.workbench.views.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.Children
import com.evvinor.bss.workbench.data.entity.RepairType
import com.evvinor.bss.workbench.databinding.DialogRepairTypeSelectBinding
import com.evvinor.bss.workbench.views.adapter.DeviceRepairFirstAdapter
import com.evvinor.bss.workbench.views.adapter.DeviceRepairSecondAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import org.greenrobot.eventbus.EventBus

class DeviceTypeSelectDialog @JvmOverloads constructor(
    @param:LayoutRes private val layoutRes: Int = R.layout.dialog_repair_type_select
) : AbsDialogFragment() {
    private var binding: DialogRepairTypeSelectBinding? = null
    private var mAdapterFirst: DeviceRepairFirstAdapter? = null
    private var mAdapterSecond: DeviceRepairSecondAdapter? = null

    private var firstList: ArrayList<RepairType>? = null
    private var secondList: ArrayList<Children>? = null

    private var canConfirm: Boolean? = null

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DialogRepairTypeSelectBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Decides which event dismiss posts. Only the submit button sets it true and the close button
     * sets it false. It starts false, so a dismiss() from anywhere else reports cancel.
     */
    private var isConfirm = false

    /**
     * Arguments must be read before the adapters are filled, because both adapters take their data
     * straight from firstList and secondList.
     */
    override fun bindView(v: View?) {
        firstList = arguments?.getSerializable("firstList") as ArrayList<RepairType>
        secondList = arguments?.getSerializable("secondList") as ArrayList<Children>
        canConfirm = arguments?.getBoolean("canConfirm")
        // The empty page appears only when both lists are empty; for example, an empty first list
        // with two children still hides it and shows the chips.
        if (firstList?.isEmpty() == true && secondList?.isEmpty() == true){
            pageLayout?.showEmpty()
        }else{
            pageLayout?.hide()
        }

        mAdapterFirst = DeviceRepairFirstAdapter(requireContext())
        mAdapterSecond = DeviceRepairSecondAdapter(requireContext())

        binding?.repairRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        mAdapterFirst?.setData(firstList)
        binding?.repairRecyclerView?.let{
            it.adapter = mAdapterFirst
        }

        // FlexboxLayoutManager with ROW and WRAP lays the chips out left to right and starts a new
        // line when a row is full.
        binding?.otherRepairRecyclerView?.let {
            val layoutManager = FlexboxLayoutManager(requireContext())
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            it.layoutManager = layoutManager
            mAdapterSecond?.setData(secondList)
            it.adapter = mAdapterSecond
        }

        mAdapterSecond?.onItemClickListener = object : OnItemClickListener<Children?> {
            override fun onItemClickListener(view: View?, repairType: Children?, position: Int) {
                // The event carries only the tapped child's value, which may be null; rebinding
                // just that position lets its row redraw without refreshing the whole grid.
                EventBus.getDefault().post(EventEntity(EventFlag.SELECTED_REPAIR_TYPE, repairType?.value))
                mAdapterSecond?.notifyItemChanged(position)
            }
        }

        binding?.repairTypeSubmit?.enable()
        binding?.repairTypeSubmit?.setDebouncedOnClickListener {
            isConfirm = true
            dismiss()
        }

        binding?.close?.setOnClickListener {
            isConfirm = false
            dismiss()
        }


    }

    /**
     * The outcome event is posted before super.dismiss(), so subscribers receive confirm or cancel
     * while the fragment is still attached.
     */
    override fun dismiss() {
        EventBus.getDefault().post(EventEntity(if (isConfirm) EventFlag.SELECTED_REPAIR_TYPE_CONFIRM else EventFlag.SELECTED_REPAIR_TYPE_CANCEL, null))
        super.dismiss()
    }

    companion object Builder {
        /**
         * This single Bundle lives in the companion object and is handed to every dialog that show
         * creates, so keys put by earlier builder calls are still present for later shows.
         */
        private val bundle = Bundle()
        fun addFirstData(list: ArrayList<RepairType>): Builder {
            bundle.putSerializable("firstList", list)
            return this
        }

        fun addSecondData(list: ArrayList<Children>): Builder {
            bundle.putSerializable("secondList", list)
            return this
        }

        fun isCanClickConfirm(isCanConfirm: Boolean): Builder {
            bundle.putBoolean("canConfirm", isCanConfirm)
            return this
        }

        fun show(manager: FragmentManager) {
            val dialog = DeviceTypeSelectDialog()
            dialog.arguments = bundle

            // Anything thrown by show is printed and not rethrown, so a failed show leaves the
            // caller running with no dialog.
            try {
                dialog.show(manager)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Built on first access, which happens in bindView after the binding exists; it is null when
     * the binding has no empty view, and the safe calls in bindView then skip it. The retry
     * listener does nothing.
     */
    private val pageLayout by lazy {
        binding?.emptyLayout?.emptyView?.let {
            PageLayout.Builder(requireContext())
                .initPage(it)
                .setDefaultEmpty("暂无报修类型")
                .setOnRetryListener(object : PageLayout.OnRetryClickListener{
                    override fun onRetry() {

                    }

                })
                .create()
        }
    }

    override fun isEnableViewBinding() = true

}
