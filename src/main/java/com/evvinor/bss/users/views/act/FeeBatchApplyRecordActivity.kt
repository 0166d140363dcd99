/*
 * Lists failed batch freight-fee applications in a pull-to-refresh list with load-more turned off.
 * A refresh calls getApplyFailureRecord on the model. The record observer passes a response with
 * error == 0 to handlerSuccess and sends anything else to a toast and handlerError, and the error
 * observer takes the same failure path. Tapping a record that has a number routes to the workbench
 * shipment-apply screen. A FEE_APPLY_SHOP_SUCCESS event runs the list setup again, which starts a
 * new automatic refresh.
 */
package com.evvinor.bss.users.views.act

import android.view.View
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.users.R
import com.evvinor.bss.users.data.model.entity.FeeApplyFailure
import com.evvinor.bss.users.data.model.model.FeeBatchApplyRecordModel
import com.evvinor.bss.users.databinding.ActivityFeeBatchApplyRecordBinding
import com.evvinor.bss.users.views.adapter.FeeBatchApplyRecordAdapter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 功能 : 批量履约运费申请失败记录
 */
class FeeBatchApplyRecordActivity : BaseActivity() {
    /**
     * Lazy, so the view model is created on first access, from the observers or the refresh
     * callback.
     */
    private val model: FeeBatchApplyRecordModel? by lazy {
        viewModel(FeeBatchApplyRecordModel::class.java)
    }
    private var recordAdapter: FeeBatchApplyRecordAdapter? = null
    private var binding: ActivityFeeBatchApplyRecordBinding? = null
    override fun layoutId(): Int {
        return R.layout.activity_fee_batch_apply_record
    }

    override fun initView() {
        // The adapter is created before the refresh setup because both observers return early
        // while recordAdapter is null and drop any record that arrives before it exists.
        recordAdapter = FeeBatchApplyRecordAdapter(this)
        initRefreshRecyclerView()
        recordAdapter?.setOnItemClickListener { _: View, any: Any, _: Int ->
            if (any is FeeApplyFailure) {
                // Records without a number ignore taps, since the shipment-apply route needs one.
                if (any.number != null) {
                    // 申请运费
                    WorkbenchRouter.jumpToShipmentApply(
                        number = any.number)
                }

            }

        }
    }

    override fun viewModelObserve() {
        model?.record?.observe(this) {
            recordAdapter ?: return@observe
            binding?.recyclerView?.apply {
                if (it.error == 0) {
                    handlerSuccess(
                        recordAdapter!! as BaseRecvAdapter<FeeApplyFailure>,
                        it.body.list as? MutableList<FeeApplyFailure>)
                } else {
                    // Shows the server's message when there is one, otherwise a fixed fallback
                    // text.
                    ToastExt.show(it.message ?: "获取记录失败，请返回重试")
                    handlerError(recordAdapter!! as BaseRecvAdapter<*>)
                }
            }
        }
        model?.error?.observe(this) {
            recordAdapter ?: return@observe
            ToastExt.show("获取记录失败，请返回重试")
            binding?.recyclerView?.apply {
                handlerError(recordAdapter!! as BaseRecvAdapter<*>)
            }
        }

    }

    override fun viewBinding(): View {
        binding = ActivityFeeBatchApplyRecordBinding.inflate(layoutInflater)
        return binding!!.root
    }

    // 初始化RefreshRecyclerView
    private fun initRefreshRecyclerView() {
        binding?.recyclerView?.apply {
            autoRefresh()
            // 是否启用加载更多
            enableLoadMore(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    //do nothing
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    model?.getApplyFailureRecord()
                }
            })
        }
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        // A null event is ignored, but only after the base class has handled it.
        event ?: return
        when (event.flag) {
            EventFlag.FEE_APPLY_SHOP_SUCCESS -> {
                // Running setup again registers the listener again and calls autoRefresh, which
                // reloads the list after an application succeeds.
                initRefreshRecyclerView()
            }
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
