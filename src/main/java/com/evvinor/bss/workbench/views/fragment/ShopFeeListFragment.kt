/*
 * Shows a paged list of shop fee actions, filtered by an optional state read from the fragment
 * arguments. bindingView reads the state, builds the adapter and wires refresh and load-more so
 * that each one asks the view model for a page. bindViewModelObserve then feeds each result or
 * error back into the recycler view. Its observers are set up only if bindingView has already
 * created the adapter. Tapping a row opens that item's detail screen.
 */
package com.evvinor.bss.workbench.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.getViewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ShopFeeListEntity
import com.evvinor.bss.workbench.data.model.ShopFeeListModel
import com.evvinor.bss.workbench.databinding.FragmentShopFeeListBinding
import com.evvinor.bss.workbench.views.adapter.ShopFeeListAdapter
import com.evvinor.middle.bean.ShopFeeActionParamsEntity
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 报备业务列表
 * 终止业务列表
 * 审批业务列表
 */
class ShopFeeListFragment : BaseFragment() {

    val model by lazy { getViewModel(ShopFeeListModel::class.java) }

    var activeState: String? = null

    var adapter: ShopFeeListAdapter? = null

    var binding: FragmentShopFeeListBinding? = null

    override fun layoutId(): Int {
        return R.layout.fragment_shop_fee_list
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShopFeeListBinding.inflate(inflater)
        return binding?.root
    }

    override fun bindingView(rootView: View?) {
        // The value is null when the fragment was not built through create(); a null state also
        // selects the custom empty view below.
        activeState = arguments?.getString("activeState")
        adapter = context?.let {
            ShopFeeListAdapter(it)
        }
        recyclerViewLoadRefresh()
        adapter?.onItemClickListener =
            OnItemClickListener<ShopFeeActionParamsEntity> { _, item, _ ->
                run {
                    WorkbenchRouter.jumpToFeeActionDetail(item)
                }
            }
        // The row data is cast to ShopFeeActionParamsEntity, so any other item type would throw a
        // ClassCastException here.
        adapter?.setOnItemClickListener { view, data, position ->
            WorkbenchRouter.jumpToFeeActionDetail(data as ShopFeeActionParamsEntity)
        }
        // The custom empty layout is applied only when no state was passed.
        if (activeState == null) {
            binding?.recyclerView?.customEmptyView(R.layout.empty_workbench_shop_action_list_activity)
        }
    }

    override fun bindViewModelObserve(rootView: View?) {
        // If the context was missing in bindingView, the adapter is null and no observers are
        // registered at all.
        adapter?.let {
            model?.list?.observe(this) {
                // An error code of 0 means success. A null body or null list becomes an empty
                // list, so handlerSuccess always receives a list.
                if (it.error == 0) {
                    binding?.recyclerView?.handlerSuccess(adapter!!, (it.body?.list ?: mutableListOf<ShopFeeActionParamsEntity>()) as MutableList<ShopFeeActionParamsEntity>)
                } else {
                    ToastExt.show(it.message)
                    binding?.recyclerView?.handlerError(adapter!!)
                }
            }
            // Failures reported through this separate error stream also end the loading state
            // through handlerError.
            model?.error?.observe(this) {
                binding?.recyclerView?.handlerError(adapter!!)
            }
        }
    }

    private fun recyclerViewLoadRefresh() {
        binding?.recyclerView?.apply {
            autoRefresh()
            enableRefresh(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh sends no offset, only the page size, so it asks for the first
                    // page.
                    model?.getShopFeeList(
                        ShopFeeListEntity(activeState, limit = LIMIT)
                    )
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    binding?.recyclerView?.currentPage?.toString()?.let {
                        // The offset is (currentPage − 1) × LIMIT. For example, currentPage 3
                        // gives (3 − 1) × 20 = "40".
                        val offset =
                            ((it.toInt() - 1) * LIMIT.toInt()).toString()
                        model?.getShopFeeList(
                            ShopFeeListEntity(
                                activeState,
                                offset,
                                LIMIT,
                            )
                        )
                    }
                }
            })
        }
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        if (event?.flag == EventFlag.FEE_APPLY_SHOP_SUCCESS) {
            // A successful fee application runs the whole setup again, which calls autoRefresh and
            // installs a new listener.
            recyclerViewLoadRefresh()
        }
    }

    companion object {
        /**
         * The page size is kept as a string because ShopFeeListEntity takes it as one. It is
         * converted to Int only for the offset math.
         */
        const val LIMIT = "20"

        /**
         * The type is stored under "activeState", the same key that bindingView reads back.
         */
        fun create(type: String?): ShopFeeListFragment {
            return ShopFeeListFragment().apply {
                arguments = Bundle().apply {
                    putString("activeState", type)
                }
            }
        }
    }
}
