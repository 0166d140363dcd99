/*
 * Shows a paged list of action report records for the "number" passed to the screen, loading pages
 * through ActionReportModel and rendering them with ActionReportRecordAdapter. Pull-to-refresh
 * requests the first page, and load-more sends the list's current page. Results come back through
 * the reportRecord and error observers, which both drop updates while the adapter is null.
 * initView needs viewBinding to have stored the binding already, or the list is never wired.
 */
package com.evvinor.bss.workbench.views.act

import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ActionReportRecord
import com.evvinor.bss.workbench.data.model.ActionReportModel
import com.evvinor.bss.workbench.databinding.ActivityActionReportRecordBinding
import com.evvinor.bss.workbench.views.adapter.ActionReportRecordAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ActionReportRecordActivity : BaseActivity() {

  private val model by lazy { viewModel(ActionReportModel::class.java) }

  /**
   * Set in viewBinding; every view access goes through it with safe calls, so a null binding turns
   * them into no-ops.
   */
  private var binding: ActivityActionReportRecordBinding? = null

  // Filled from the "number" extra by the ARouter injector
  @JvmField
  var number: String? = null
  private var adapterActionReport: ActionReportRecordAdapter? = null

  override fun layoutId() = R.layout.activity_action_report_record

  override fun initView() {
    // Built before the list is wired, because autoRefresh may start a load whose result the
    // observers would drop while the adapter is still null.
    adapterActionReport = ActionReportRecordAdapter(this)
    initRefreshRecyclerView()
  }

  override fun viewBinding() = ActivityActionReportRecordBinding.inflate(layoutInflater).run {
    binding = this
    root
  }

  override fun viewModelObserve() {
    model?.reportRecord?.observe(this) {
      if (adapterActionReport == null) return@observe
      binding?.recyclerView?.let { recy->
        if (it.error==0){
          recy.isLastPage = it.body.isLastPage == true
          // If the body list is not a MutableList, the safe cast hands null to handlerSuccess.
          recy.handlerSuccess(adapterActionReport!!, it.body.list as? MutableList<ActionReportRecord>)
        }else{
          // The server message is shown when present, otherwise a fixed fallback text.
          val errStr = it.message ?: "获取数据失败，请返回重试"
          ToastExt.show(errStr)
          recy.handlerError(adapterActionReport!!)
        }


      }

    }

    model?.error?.observe(this) {
      if (adapterActionReport == null) return@observe
      ToastExt.show("获取数据失败，请返回重试")
      binding?.recyclerView?.let { recy->
        recy.handlerError(adapterActionReport!!)
      }

    }
  }

  private fun initRefreshRecyclerView() {
    binding?.recyclerView?.let {
      it.autoRefresh()
      it.enableRefresh(true)
      it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
          // Without a number no request is made.
          number?.let { number -> model?.getActionReportRecord(number) }
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
          // Here it is the refresh list from the enclosing let, and its currentPage is sent as a
          // string.
          number?.let { number -> model?.getActionReportRecord(number, it.currentPage.toString()) }
        }

      })
    }
  }

  override fun isEnableViewBinding() = true

}
