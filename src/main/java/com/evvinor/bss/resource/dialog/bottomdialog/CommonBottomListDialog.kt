/*
 * Shows a bottom dialog with a list of Item rows and a cancel button. Callers pass the list with
 * setData, and optionally a row layout with setItemLayoutId, before the view is bound. bindView
 * then builds the Adapter with this fragment and the stored layout, attaches it to the
 * RecyclerView and hands it the list. Later calls to either setter do not reach an adapter that is
 * already built.
 */
package com.evvinor.bss.resource.dialog.bottomdialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.evvinor.bss.resource.R
import com.evvinor.bss.resource.databinding.LayoutBottomListDialogBinding
import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener

class CommonBottomListDialog : AbsDialogFragment() {

    var binding: LayoutBottomListDialogBinding? = null
    var adapter: Adapter? = null

    private var data: List<Item>? = null
    private var itemLayoutId = R.layout.layout_bottom_list_item_dialog
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = LayoutBottomListDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_bottom_list_dialog
    }

    override fun bindView(v: View) {
        gravity = Gravity.BOTTOM
        // The adapter stays null if the fragment has no context, which leaves the list empty.
        adapter = context?.let {
            Adapter(this, it, itemLayoutId)
        }
        binding?.recyclerView?.adapter = adapter
        adapter?.setData(data)

        binding?.cancel?.setDebouncedOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases view references, and later binding?. calls become no-ops.
        binding = null
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    /**
     * Returns this so that it can be chained right after construction.
     */
    fun setData(data: List<Item>?): CommonBottomListDialog {
        this.data = data
        return this
    }

    // 传 null 时恢复默认条目布局
    fun setItemLayoutId(@LayoutRes layoutId: Int?) {
        this.itemLayoutId = layoutId ?: R.layout.layout_bottom_list_item_dialog
    }
}
