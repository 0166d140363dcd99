/*
 * A list of areas with an optional search box, driven entirely by its host. It never loads data
 * itself, so bindViewModelObserve is empty and the host pushes results in through success and
 * failure. Clicks, search text and item taps are forwarded to callbacks that newInstance stores in
 * plain fields. bindingView builds the adapter and exposes recyclerView, then calls onCreated
 * last. That final call is how the host learns the view is ready for those calls.
 */
package com.evvinor.bss.workbench.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.databinding.FragmentAreaListBinding
import com.evvinor.bss.workbench.views.adapter.AreaListAdapter
import kotlin.jvm.JvmStatic

class AreaListFragment : BaseFragment() {

    private var binding: FragmentAreaListBinding? = null
    private var adapter: AreaListAdapter? = null
    /**
     * Exposed so the host can reach the list once onCreated has fired; it stays null before
     * bindingView runs.
     */
    var recyclerView: BaseRefreshRecyclerView? = null

    private var onClickText: (() -> Unit)? = null
    private var onTextChanged: ((text: String) -> Unit)? = null
    private var onItemClick: ((data: Any, position: Int) -> Unit)? = null
    /**
     * When false, the search box is removed from layout entirely with GONE rather than just
     * hidden.
     */
    private var isShowSearch = true
    private var onCreated: () -> Unit = {}

    override fun layoutId(): Int = R.layout.fragment_area_list

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAreaListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun bindingView(rootView: View) {
        // Stays null if the fragment has no context, and then success and failure do nothing.
        adapter = context?.let { AreaListAdapter(it) }
        recyclerView = binding?.recyclerView
        binding?.search?.visibility = if (isShowSearch) View.VISIBLE else View.GONE
        binding?.search?.setOnClickListener {
            onClickText?.invoke()
        }
        // Every text change is forwarded as it happens, with the sender ignored.
        binding?.search?.setOnTxtChangedListener { _, text ->
            onTextChanged?.invoke(text)
        }
        adapter?.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View, t: Any?, position: Int) {
                onItemClick?.invoke(t!!, position)
            }
        })
        // Runs after all wiring, so the host can use recyclerView and success safely from this
        // callback.
        onCreated.invoke()
    }

    override fun bindViewModelObserve(rootView: View) {
    }

    override fun isEnableViewBinding(): Boolean = true

    /**
     * 接口请求
     */
    fun success(data: Any) {
        // Calls made before bindingView has built the adapter are silently dropped.
        adapter?.let {
            // The safe cast hands null to the list when data is not a MutableList of AreaList.
            binding?.recyclerView?.handlerSuccess(it, data as? MutableList<com.evvinor.bss.workbench.data.entity.AreaList>)
        }
    }

    fun failure() {
        adapter?.let { binding?.recyclerView?.handlerError(it) }
    }


    companion object {

        /**
         * Makes newInstance callable from Java as a static method.
         */
        @JvmStatic
        fun newInstance(
            onItemClick: ((data: Any, position: Int) -> Unit)? = null,
            onTextChanged: ((text: String) -> Unit)? = null,
            onClickText: (() -> Unit)? = null,
            isShowSearch: Boolean = true,
            onCreated: () -> Unit = {}
        ): AreaListFragment {
            return AreaListFragment().apply {
                this.onItemClick = onItemClick
                this.onTextChanged = onTextChanged
                this.onClickText = onClickText
                this.isShowSearch = isShowSearch
                this.onCreated = onCreated
            }
        }
    }
}
