/*
 * Searches the shop fee action list by keyword and opens the detail screen for a tapped result.
 * Typing a non-empty keyword or pulling to refresh builds a ShopFeeListEntity from the fixed limit
 * and the current keyword and passes it to ShopFeeListModel.getShopFeeList. The model's list
 * LiveData then fills ShopFeeListAdapter through the search RecyclerView, and its error LiveData
 * switches the view to its error state.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ShopFeeListBean
import com.evvinor.bss.workbench.data.entity.ShopFeeListEntity
import com.evvinor.bss.workbench.data.model.ShopFeeListModel
import com.evvinor.bss.workbench.databinding.ActivityActSearchBinding
import com.evvinor.bss.workbench.views.adapter.ShopFeeListAdapter
import com.evvinor.middle.bean.ShopFeeActionParamsEntity
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ShopFeeActionSearchActivity: BaseActivity() {

    /**
     * Stays null until viewBinding() inflates it; calls through ?. made before then do nothing.
     */
    var binding: ActivityActSearchBinding? = null
    var adapter: ShopFeeListAdapter? = null
    val model: ShopFeeListModel? by lazy {
        viewModel(ShopFeeListModel::class.java)
    }
    /**
     * A String sent as the limit on every query; with load-more disabled, no later request is
     * made.
     */
    val LIMIT = "20"
    /**
     * Holds the latest search text so a pull-to-refresh repeats it; clearing the box empties it
     * without sending a request.
     */
    var keyword: String = ""

    override fun layoutId(): Int = R.layout.activity_act_search

    override fun initView() {
        adapter = ShopFeeListAdapter(this)
        recyclerViewLoadRefresh()
        binding?.setAct?.focusOn()
        binding?.setAct?.setOnTxtChangedListener { textView, s ->
            keyword = s
            // Empty text sends nothing, so earlier results stay shown.
            if (s.isNotEmpty()) {
                model?.getShopFeeList(ShopFeeListEntity(limit = LIMIT, keyword = keyword))
            }
        }
        // The entity of each tapped row goes as it is to WorkbenchRouter to open the fee action
        // detail.
        adapter?.onItemClickListener =
            OnItemClickListener<ShopFeeActionParamsEntity> { view, data, position ->
                WorkbenchRouter.jumpToFeeActionDetail(data)
            }
        binding?.tvCancel?.setOnClickListener {
            finish()
        }
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun viewModelObserve() {
        // Skipped when initView has not yet created the adapter, because the handlers dereference
        // it with !!.
        if (adapter == null) return
        model?.list?.observe(this, Observer<BaseResponse<ShopFeeListBean>> {
            if (it.error == 0) {
                binding?.rvSearchAct?.handlerSuccess(
                    adapter!!,
                    it?.body?.list as MutableList<ShopFeeActionParamsEntity>
                )
            } else {
                // On a non-zero error code, the server message is shown as a toast before the list
                // shows its error state; the network failures handled below show no toast.
                ToastExt.show(it.message)
                binding?.rvSearchAct?.handlerError(adapter!!)
            }
        })

        model?.error?.observe(this, Observer<Error> {
            binding?.rvSearchAct?.handlerError(adapter!!)
        })
    }

    override fun viewBinding(): View? {
        binding =
            ActivityActSearchBinding.inflate(layoutInflater)
        return binding?.root
    }

    private fun recyclerViewLoadRefresh() {
        binding?.rvSearchAct?.enableRefresh(true)
        binding?.rvSearchAct?.enableLoadMore(false)
        binding?.rvSearchAct?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load more is disabled for this list.
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                model?.getShopFeeList(ShopFeeListEntity(limit = LIMIT, keyword = keyword))
            }
        })
    }
}
