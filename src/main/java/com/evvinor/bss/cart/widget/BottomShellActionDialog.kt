/*
 * Shows a 560 dp bottom sheet listing the order activities given to newInstance, so the user can
 * pick one and confirm. bindView reads the list back from the arguments and shows the empty page
 * when it is null or empty. Otherwise it hands the list to ActionSelectAdapter. Taps change
 * isSelected on the adapter's own items in place, and submit reports the choice as SELECT_ACTION
 * events on the default EventBus, then dismisses.
 */
package com.evvinor.bss.cart.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.data.entity.OrderActivity
import com.evvinor.bss.cart.databinding.DialogBottomActionBinding
import com.evvinor.bss.cart.view.adapter.ActionSelectAdapter
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.bss.sdk.ext.nonNull
import org.greenrobot.eventbus.EventBus

class BottomShellActionDialog : AbsDialogFragment() {
    private val pageLayout by lazy {
        // Yields null when the binding or its empty view is absent, so it must first be read after
        // viewBinding has run, as bindView does.
        val dialogImageView = binding?.emptyLayout?.emptyView ?: return@lazy null
        PageLayout.Builder(requireContext()).initPage(dialogImageView)
            .setDefaultEmpty("暂无活动").setOnRetryListener(object : PageLayout.OnRetryClickListener {
                override fun onRetry() {

                }
            }).create()
    }

    private var actionOrderLists: List<OrderActivity?>? = null

    private var adapter: ActionSelectAdapter? = null

    companion object {
        private const val ACTION_ORDER_LIST = "actionOrderList"
        fun newInstance(actionOrderList: MutableList<OrderActivity?>): BottomShellActionDialog {
            val dialog = BottomShellActionDialog()
            // The list travels in the arguments bundle under ACTION_ORDER_LIST and is read back
            // with getSerializable in bindView.
            dialog.arguments = bundleOf(Pair(ACTION_ORDER_LIST, actionOrderList))
            return dialog
        }
    }

    override fun onStart() {
        super.onStart()
        setHeight(dp2px(560F))
        setGravity(Gravity.BOTTOM)
    }

    private var binding: DialogBottomActionBinding? = null

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DialogBottomActionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_bottom_action
    }

    override fun bindView(view: View?) {
        // The safe cast gives null when the argument is missing or of another type, and that null
        // is then handled like an empty list.
        actionOrderLists = arguments?.getSerializable(ACTION_ORDER_LIST) as? MutableList<OrderActivity?>

        if (actionOrderLists.isNullOrEmpty()) {
            pageLayout?.showEmpty()
        } else {
            adapter = ActionSelectAdapter(requireContext())
            binding?.actionDialogRecy?.adapter = adapter
            adapter?.setData(actionOrderLists)
        }

        binding?.actionBarClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Single-choice toggle over the adapter's items. Tapping a selected row clears it and
        // leaves none selected. Tapping another row selects it only when its isCanParticipation
        // resolves to true, and every other row is cleared. For example, with row 0 selected,
        // tapping row 1 clears row 0 and selects row 1 if it can participate.
        adapter?.checkSelectListener = { _, position ->
            adapter?.data?.forEachIndexed { index, orderActivity ->
                if (position == index) {
                    if (orderActivity?.isSelected == true) {
                        orderActivity.isSelected = false
                    } else {
                        orderActivity?.isSelected = orderActivity?.isCanParticipation.nonNull(false)
                    }
                } else {
                    orderActivity?.isSelected = false
                }
            }
            adapter?.setData(adapter?.data)
        }

        binding?.actionDialogSubmit?.setOnClickListener {
            val hasSelect = adapter?.data?.filter { it?.isSelected == true }

            // With no selection, or no adapter because the list was empty, -1 is posted. Otherwise
            // one event is posted for each selected row, carrying its index.
            if (hasSelect.isNullOrEmpty()) {
                EventBus.getDefault().post(EventEntity(EventFlag.SELECT_ACTION, -1))
            } else {
                adapter?.data?.forEachIndexed { index, orderActivity ->
                    if (orderActivity?.isSelected == true) {
                        EventBus.getDefault().post(EventEntity(EventFlag.SELECT_ACTION, index))
                    }
                }
            }

            dismissAllowingStateLoss()
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
