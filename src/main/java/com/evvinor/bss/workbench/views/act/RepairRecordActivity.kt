/*
 * Shows a paged list of repair records for the router-supplied code, reloading page one on
 * pull-to-refresh or a REFRESH_REPAIR_RECORD event and fetching further pages on load-more.
 * Requests go through RepairModel, and its repairList and error LiveData come back in
 * viewModelObserve, which hands the adapter and the records to the recycler view's success or
 * error handling.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.RepairRecord
import com.evvinor.bss.workbench.data.model.RepairModel
import com.evvinor.bss.workbench.databinding.ActivityRepairRecordBinding
import com.evvinor.bss.workbench.views.adapter.RepairRecordAdapter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RepairRecordActivity : BaseActivity() {
    /**
     * The generated ARouter injector fills this from the "code" intent extra. While it is null, no
     * record request is sent.
     */
    @JvmField
    var code: String? = null

    private var adapter: RepairRecordAdapter? = null
    private var binding: ActivityRepairRecordBinding? = null
    private val model by lazy { viewModel(RepairModel::class.java) }

    override fun layoutId(): Int {
        return R.layout.activity_repair_record
    }

    override fun initView() {
        adapter = RepairRecordAdapter(this)
        refreshAndLoadMoreRecyclerview()
        adapter?.setOnItemClickListener { view, data, position ->
            if (data is RepairRecord) {
                // Taps on records without a repairId do nothing.
                data.repairId?.let { WorkbenchRouter.jumpToRepairDetail(it) }
            }
        }
    }

    override fun viewBinding(): View {
        binding = ActivityRepairRecordBinding.inflate(layoutInflater)

        return binding!!.root
    }
    override fun onMessageEvent(event: EventEntity<*>?) {
        when(event?.flag) {
            // event flag that triggers a reload of the list
            EventFlag.REFRESH_REPAIR_RECORD -> {
                binding?.repairRecyclerview?.autoRefresh()
            }
        }
    }

    override fun viewModelObserve() {
        model.repairList?.observe(this) { repairRecoord ->
            if (adapter == null) return@observe
            // An error of 0 means success. Any other value takes the error path, the same as a
            // failure delivered through model.error.
            if (repairRecoord.error == 0) {
                // A missing isLastPage counts as false, so load-more stays available.
                binding?.repairRecyclerview?.setLastPage(repairRecoord.body.isLastPage ?: false)
                // The as? cast gives null instead of throwing when body.list is not a MutableList.
                binding?.repairRecyclerview?.handlerSuccess(
                    adapter!! as BaseRecvAdapter<RepairRecord>,
                    repairRecoord?.body?.list as? MutableList<RepairRecord>
                )
            } else {
                binding?.repairRecyclerview?.handlerError(adapter!!)
            }
        }
        model.error?.observe(this) {
            // The failure is logged only when LogUtils.isDebug() is true.
            if (LogUtils.isDebug()) {
                LogUtils.logD("${LogUtils.generateLog()}", "设置维修列表查询错误：${it.message}")
            }
            if (adapter == null) return@observe
            binding?.repairRecyclerview?.handlerError(adapter!!)
        }
    }
    private fun refreshAndLoadMoreRecyclerview() {
        // Both calls go through binding?, so if viewBinding has not set binding yet, the first
        // load and the listener registration are skipped.
        binding?.repairRecyclerview?.autoRefresh()
        binding?.repairRecyclerview?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                code?.let { model.getRepairRecord(it, "1") }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A null currentPage sends no request. A currentPage of 3 requests page "3".
                val page = binding?.repairRecyclerview?.currentPage ?: return
                code?.let { model.getRepairRecord(it, page.toString()) }
            }

        })
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
