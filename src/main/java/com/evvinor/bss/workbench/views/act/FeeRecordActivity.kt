/*
 * Shows a shop's fee records as a paged, pull-to-refresh list, filtered by distributorNo and
 * shopCode. A refresh requests offset 0, and load-more requests an offset computed from the list's
 * current page. Both send their request through ShopFeeRecordModel. The observers registered in
 * viewModelObserve take each response and pass the rows or the error state back to feeRecordList
 * and the adapter. Tapping a row opens that record's apply detail, and cancel or update events
 * clear the list and request the first page again. Every view call goes through binding, so none
 * of the list wiring happens unless viewBinding has set binding before initView runs.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ShopFeeRecordEntity
import com.evvinor.bss.workbench.data.entity.ShopFeeRecordList
import com.evvinor.bss.workbench.data.model.ShopFeeRecordModel
import com.evvinor.bss.workbench.databinding.ActivityFeeRecordBinding
import com.evvinor.bss.workbench.views.adapter.ShopRecordListAdapter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FeeRecordActivity : BaseActivity() {

    /**
     * Filled from the intent extras of the same name; an empty string is kept when the extra is
     * missing.
     */
    @Autowired
    @JvmField
    var distributorNo = ""

    @Autowired
    @JvmField
    var shopCode = ""

    /**
     * Serves as the page size and as the threshold that marks the last page.
     */
    val LIMIT = 20

    var binding: ActivityFeeRecordBinding? = null

    /**
     * Created on first access, which here is the observer registration or the first request.
     */
    val model: ShopFeeRecordModel by lazy {
        this.viewModel(ShopFeeRecordModel::class.java)
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    var adapter: ShopRecordListAdapter = ShopRecordListAdapter(this)

    override fun layoutId(): Int {
        return R.layout.activity_fee_record
    }

    override fun initView() {
        recyclerViewLoadRefresh()

        adapter.onItemClickListener =
            object : OnItemClickListener<ShopFeeRecordList> {
                override fun onItemClickListener(view: View, data: ShopFeeRecordList?, position: Int) {
                    onClickItem(data!!)
                }

            }
    }

    override fun viewBinding(): View? {
        binding = ActivityFeeRecordBinding.inflate(layoutInflater)
        return binding?.root
    }


    override fun viewModelObserve() {
        model.recordList.observe(this, Observer {
            if (it.error == 0) {
                // A full page keeps load-more open, while a short one closes it: 20 rows gives 20
                // < 20 = false, so there is another page. 7 rows gives true, so this is the last
                // page. A null body or list counts as 0 rows, which also marks the last page.
                binding?.feeRecordList?.setLastPage((it.body?.list?.size ?: 0) < LIMIT)
                binding?.feeRecordList?.handlerSuccess(
                    adapter,
                    it.body.list as? MutableList<ShopFeeRecordList>
                )

            } else {
                binding?.feeRecordList?.handlerError(adapter)
                // A response with a non-zero error code both resets the list's loading state and
                // shows the server message.
                ToastExt.show(it.message)
            }
        })

        model.error.observe(this, Observer {
            // Errors from this channel only reset the list's loading state and show no toast.
            binding?.feeRecordList?.handlerError(adapter)
        })
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        // these events clear the list and reload it from the first page
        when (event?.flag) {
            EventFlag.FEE_APPLY_CANCEL_SUCCESS,
            EventFlag.FEE_APPLY_UPDATE_SUCCESS,
            EventFlag.FEE_APPLY_CANCEL_AGAIN_APPLY_SUCCESS_BACK -> {
                binding?.feeRecordList?.adapter?.setData(mutableListOf())
                model.getRecordList(
                    ShopFeeRecordEntity(distributorNo, shopCode, 0, LIMIT)
                )
            }
        }
    }

    private fun onClickItem(data: ShopFeeRecordList){
        // A record without a number cannot be opened, so the user gets a toast and no navigation
        // happens.
        if (data.number != null){
            WorkbenchRouter.jumpToApplyDetail(data.number!!)
        } else {
            ToastExt.show("数据出现了错误，请联系相关人员")
        }
    }


    private fun recyclerViewLoadRefresh() {
        binding?.feeRecordList?.autoRefresh()
        binding?.feeRecordList?.enableRefresh(true)
        binding?.feeRecordList?.enableLoadMore(true)
        binding?.feeRecordList?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                model.getRecordList(
                    ShopFeeRecordEntity(distributorNo, shopCode, 0, LIMIT)
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The loop returns without requesting when binding or the list is null. With
                // currentPage 3, the offset is (3 - 1) * 20 = 40.
                val currentPage: Int = binding?.feeRecordList?.currentPage ?: return
                model.getRecordList(
                    ShopFeeRecordEntity(distributorNo, shopCode, (currentPage - 1) * LIMIT, LIMIT)
                )
            }

        })
    }

}
