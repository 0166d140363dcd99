/*
 * Shows a paged list of report records for the router-supplied code, loading page one on
 * pull-to-refresh or a REFRESH_REPORT_RECORD event and further pages on load-more. Requests go
 * through ReportModel, and viewModelObserve turns its reportList and error LiveData into list
 * updates, with a toast on failure.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ReportRecord
import com.evvinor.bss.workbench.data.model.ReportModel
import com.evvinor.bss.workbench.databinding.ActivityReportRecordBinding
import com.evvinor.bss.workbench.views.adapter.ReportRecordAdapter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ReportRecordActivity : BaseActivity() {
    /**
     * The generated ARouter injector fills this from the "code" intent extra. While it is null, no
     * record request is sent.
     */
    @JvmField
    var code: String? = null
    private var adapter: ReportRecordAdapter? = null
    private var binding: ActivityReportRecordBinding? = null
    private val model by lazy { viewModel(ReportModel::class.java) }
    override fun layoutId(): Int {
        return R.layout.activity_report_record
    }

    override fun initView() {
        adapter = ReportRecordAdapter(this)
        refreshRecyclerView()
        adapter?.setOnItemClickListener { view, data, position ->
            if(data is ReportRecord) {
                // Taps on records without a reportId do nothing.
                data.reportId?.let { WorkbenchRouter.jumpToReportDetail(it) }
            }
        }
    }

    override fun viewBinding(): View {
        binding = ActivityReportRecordBinding.inflate(layoutInflater)

        return binding!!.root
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        when(event?.flag) {
            // event flag that triggers a reload of the first page
            EventFlag.REFRESH_REPORT_RECORD -> {
                // This asks the model for page "1" directly, without calling the layout's
                // autoRefresh.
                code?.let { model.getReportRecord(it, "1") }
            }
        }
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        model.reportList?.observe(this) { reportRecord ->
            if (adapter == null) return@observe
            // An error of 0 means success. Otherwise the server message is shown, or the fixed
            // fallback text if it is null.
            if (reportRecord?.error == 0) {
                // A missing isLastPage counts as false, so load-more stays available.
                binding?.recyclerView?.setLastPage(reportRecord.body.isLastPage ?: false)
                // The as? cast gives null instead of throwing when body.list is not a MutableList.
                binding?.recyclerView?.handlerSuccess(
                    adapter!! as BaseRecvAdapter<ReportRecord>,
                    reportRecord.body.list as? MutableList<ReportRecord>
                )
            } else {
                ToastExt.show(reportRecord?.message ?: "获取记录失败")
                binding?.recyclerView?.handlerError(adapter)
            }
        }
        model.error?.observe(this) {
            // Failures from model.error show the same fallback text when their message is null.
            ToastExt.show(it?.message ?: "获取记录失败")
            binding?.recyclerView?.handlerError(adapter)
        }
    }

    private fun refreshRecyclerView() {
        // Both calls go through binding?, so if binding is still null, the first load and the
        // listener registration are skipped.
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                code?.let { model.getReportRecord(it, "1") }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A null currentPage sends no request. A currentPage of 2 requests page "2".
                val page = binding?.recyclerView?.currentPage ?: return
                code?.let { model.getReportRecord(it, page.toString()) }
            }

        })
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

}
