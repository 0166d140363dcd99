/*
 * Shows a searchable, paged list of fee-apply actions for one distributor and sends the tapped one
 * out over the EventBus. Refresh and load-more both call model.getFeeApplyActionList with a
 * FeeApplySelectActionEntity built from distributorNo and the current keyword. Results come back
 * through the feeApplyList LiveData, which either fills the adapter or marks the list failed.
 * Editing the search box stores the keyword and starts a refresh. Tapping a row posts that row and
 * closes the screen.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.FeeApplySelectActionEntity
import com.evvinor.bss.workbench.data.model.FeeApplyActionModel
import com.evvinor.bss.workbench.databinding.ActivityFeeApplySelectActionBinding
import com.evvinor.bss.workbench.views.adapter.FeeApplyActionSelectAdapter
import com.evvinor.middle.bean.FeeApplyActionInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class FeeApplySelectActionActivity: BaseActivity() {

    /**
     * Filled from the "distributorNo" intent extra by the injector class. While it stays null,
     * refresh and load-more send no request.
     */
    @JvmField
    @Autowired(name = "distributorNo")
    var distributorNo: String? = null

    private val model by lazy { viewModel(FeeApplyActionModel::class.java) }

    private var adapter: FeeApplyActionSelectAdapter? = null

    /**
     * Page size used to work out the load-more offset.
     */
    val LIMIT = 20

    /**
     * Search text kept between requests, so refreshes and later load-mores all carry the same
     * filter.
     */
    var keyword = ""

    /**
     * Set in viewBinding(). Every view access goes through it with safe calls, so nothing happens
     * while it is null.
     */
    var binding: ActivityFeeApplySelectActionBinding? = null

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.activity_fee_apply_select_action
    }

    override fun viewBinding(): View? {
        binding = ActivityFeeApplySelectActionBinding.inflate(layoutInflater)
        return binding?.root
    }
    override fun initView() {
        // The adapter is created before the list is wired, so the observers and item clicks have a
        // target.
        adapter = FeeApplyActionSelectAdapter(this)
        recyclerViewLoadRefresh()
        adapter?.onItemClickListener = object : OnItemClickListener<FeeApplyActionInfo> {
            override fun onItemClickListener(view: View?, data: FeeApplyActionInfo, position: Int) {
                onItemClickListener(data)
            }
        }

        // Each edit replaces the keyword and starts a refresh, so the rows follow the current
        // text.
        binding?.search?.setOnTxtChangedListener { _, text ->
            keyword = text
            binding?.recyclerView?.autoRefresh()
        }
    }

    override fun viewModelObserve() {
        // When error is 0 the rows are shown. Otherwise the list is marked failed and the
        // response's message is toasted.
        model.feeApplyList.observe(this) {
            if (adapter != null && it.error == 0) {
                // Fewer than 20 rows means there is no further page. For example, 12 rows sets
                // last page to true, exactly 20 rows keeps load-more open, and a missing body
                // counts as 0 rows.
                binding?.recyclerView?.setLastPage((it.body?.list?.size ?: 0) < 20)
                // When the body, the list or the cast gives null, an empty list is handed over
                // instead.
                binding?.recyclerView?.handlerSuccess(adapter!!, (it.body?.list as? MutableList<FeeApplyActionInfo>) ?: mutableListOf())

            }else {
                binding?.recyclerView?.handlerError(adapter!!)
                ToastExt.show(it.message)
            }
        }

        // A separate failure channel from the model. It only resets the list state and shows no
        // toast.
        model.error.observe(this) {
            if (adapter == null) {
                return@observe
            }
            binding?.recyclerView?.handlerError(adapter!!)
        }
    }

    private fun recyclerViewLoadRefresh() {
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.enableRefresh(true)
        binding?.recyclerView?.enableLoadMore(true)
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The refresh request carries only the distributor and the keyword.
                distributorNo?.let {
                    val entity = FeeApplySelectActionEntity(
                        distributorNo = it,
                        keyword = keyword
                    )
                    model.getFeeApplyActionList(entity)
                }
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Without a current page, no request is sent.
                val page = binding?.recyclerView?.currentPage ?: return
                distributorNo?.let {
                    val entity = FeeApplySelectActionEntity(
                        distributorNo = it,
                        keyword = keyword,
                        limit = LIMIT,
                        offset = (page - 1) * LIMIT
                    )
                    model.getFeeApplyActionList(entity)
                }
            }
        })
    }

    /**
     * Sends the chosen item through the default EventBus under FEE_APPLY_SELECT_ACTION, then
     * closes this screen.
     */
    private fun onItemClickListener(data: FeeApplyActionInfo) {
        // 90001: event code for a selected fee-apply action
        EventBus.getDefault().post(EventEntity(EventFlag.FEE_APPLY_SELECT_ACTION, data))
        finish()
    }
}
