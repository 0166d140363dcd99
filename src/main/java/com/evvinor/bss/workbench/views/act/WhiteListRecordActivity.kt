/*
 * Shows a paged list of white-list records for the code delivered in the intent, using a refresh
 * and load-more list view with an adapter. viewBinding inflates the layout and stores the binding,
 * initView creates the adapter and wires the list, and viewModelObserve forwards the model's
 * results into that list. A refresh asks the model for records by code alone, while a load-more
 * also passes the list's current page. Results and failures come back through the model's LiveData
 * streams.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.WhiteRecord
import com.evvinor.bss.workbench.data.model.WhiteListRecordModel
import com.evvinor.bss.workbench.databinding.ActivityWhiteListRecordBinding
import com.evvinor.bss.workbench.views.adapter.WhiteListRecordAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class WhiteListRecordActivity : BaseActivity() {
    /**
     * Stays null until viewBinding runs, and initRecyclerView does nothing while it is null.
     */
    private var binding: ActivityWhiteListRecordBinding? = null
    private val model by lazy {
        viewModel(this, WhiteListRecordModel::class.java)
    }

    // Filled from the intent extra "code" by the ARouter syringe
    @JvmField
    var code: String? = null

    private var mAdapter: WhiteListRecordAdapter? = null

    override fun layoutId(): Int {
        return R.layout.activity_white_list_record
    }

    override fun initView() {
        mAdapter = WhiteListRecordAdapter(this)

        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.autoRefresh()
            // Both callbacks skip the request entirely when code is null.
            recyclerView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    code?.let {
                        // Refresh passes no page argument, leaving the page choice to the
                        // one-argument form of getWhiteRecord.
                        model?.getWhiteRecord(it)
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    code?.let {
                        // Load-more sends the list's currentPage as a string, so the page counter
                        // kept by the list decides which page is fetched.
                        model?.getWhiteRecord(it, recyclerView.currentPage.toString())
                    }
                }

            })
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(): View {
        binding = ActivityWhiteListRecordBinding.inflate(
            layoutInflater
        )
        return binding!!.root
    }

    override fun viewModelObserve() {
        model?.whiteRecord?.observe(this@WhiteListRecordActivity) {
            // Results that arrive before initView has created the adapter are dropped, and the
            // mAdapter!! calls below rely on this check.
            if (mAdapter == null) return@observe

            // Any nonzero error code is handled as a failure, in the same way as the separate
            // error stream below.
            if (it.error != 0) {
                binding?.recyclerView?.handlerError(mAdapter!!)
            } else {
                // A null isLastPage is passed as false.
                binding?.recyclerView?.setLastPage(it.body.isLastPage == true)
                binding?.recyclerView?.handlerSuccess(
                    mAdapter!!,
                    it.body.list as? MutableList<WhiteRecord>
                )
            }
        }

        model?.error?.observe(this@WhiteListRecordActivity) {
            if (mAdapter == null) return@observe

            binding?.recyclerView?.handlerError(mAdapter!!)
        }
    }
}
