/*
 * Lets the user pick one dealer from a list loaded through AreaManageModel and hands it back to
 * the caller. The search box and pull-to-refresh both request the list from the model.
 * viewModelObserve passes each response, or each model error, to the refresh layout together with
 * the shared adapter. A row click stores the dealer in selectedDealer and marks it as chosen. The
 * title bar's right button then returns that dealer through setResult.
 */
package com.evvinor.bss.workbench.views.act

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.DesignatedDealerBean
import com.evvinor.bss.workbench.data.model.AreaManageModel
import com.evvinor.bss.workbench.databinding.ActivityDesignatedDealerBinding
import com.evvinor.middle.adapter.DealerAdapter2
import com.evvinor.middle.bean.DealerEntity
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable

class DesignatedDealerActivity : BaseActivity() {

    private val model by lazy { viewModel(AreaManageModel::class.java) }

    private var binding: ActivityDesignatedDealerBinding? = null

    override fun layoutId(): Int {
        return R.layout.activity_designated_dealer
    }

    private var adapter: DealerAdapter2? = null

    override fun initView() {
        adapter = DealerAdapter2(this)
        initRefreshRecyclerView()
        // Each text change requests the list filtered by that text. It also sets the refresh
        // layout back to page 1 and clears its no-more-data state, so paging starts over for the
        // new query.
        binding?.ddSearch?.setOnTxtChangedListener { _, text ->
            model?.getJurisdictionDealerList(text)
            binding?.ddRefresh?.setCurrentPage(1)
            binding?.ddRefresh?.resetNoMoreData()
        }
        // 确认按钮事件
        binding?.ddTitleBar?.setRightClickListener { setResult(selectedDealer) }
        binding?.ddTitleBar?.setLeftClickListener { finish() }
        adapter!!.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View?, t: Any?, position: Int) {
                // The clicked row is read from the adapter data by position and cast to
                // DealerEntity. selectOne marks it by id, and confirm is enabled only once a row
                // has been picked.
                selectedDealer = this@DesignatedDealerActivity.adapter!!.data[position] as DealerEntity
                this@DesignatedDealerActivity.adapter!!.selectOne(selectedDealer?.id)
                binding?.ddTitleBar?.enableConfirm()
            }
        })
    }

    override fun viewBinding(): View? {
        binding = ActivityDesignatedDealerBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun viewModelObserve() {
        model?.jurisdictionDealerList?.observe(this,
            object : Observer<BaseResponse<DesignatedDealerBean>> {
                override fun onChanged(response: BaseResponse<DesignatedDealerBean>) {
                    // Responses that arrive before initView has created the adapter are dropped.
                    if (adapter == null) return
                    // An error value of 0 counts as success, and the dealer list goes to
                    // handlerSuccess. The as? cast yields null when the list is not a MutableList.
                    if (response.error == 0) {
                        binding?.ddRefresh?.handlerSuccess(
                            adapter!!,
                            response.body.dealerList as? MutableList<DealerEntity>
                        )
                    } else {
                        binding?.ddRefresh?.handlerError(adapter as BaseRecvAdapter<*>)
                    }
                }
            })
        model?.error?.observe(this, object : Observer<Error> {
            override fun onChanged(e: Error) {
                if (adapter == null) return
                binding?.ddRefresh?.handlerError(adapter as BaseRecvAdapter<*>)
            }
        })
    }

    /**
     * Reuses the launching intent and puts the dealer, or null, under "dealer" in a bundle stored
     * as the extra "bundle". It then returns result code 500001 and closes the screen.
     */
    private fun setResult(dealer: DealerEntity?) {
        val intent = intent
        val bundle = Bundle()
        if (dealer != null) {
            bundle.putSerializable("dealer", dealer as Serializable?)
        } else {
            bundle.putSerializable("dealer", null)
        }
        intent.putExtra("bundle", bundle)
        setResult(500001, intent)
        finish()
    }

    private var selectedDealer: DealerEntity? = null

    private fun initRefreshRecyclerView() {
        binding?.ddRefresh?.autoRefresh()
        // Load-more is off, so onLoadMore stays empty. A pull-to-refresh reloads the list without
        // any search text.
        binding?.ddRefresh?.enableLoadMore(false)
        binding?.ddRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                model?.getJurisdictionDealerList()
            }

        })
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
