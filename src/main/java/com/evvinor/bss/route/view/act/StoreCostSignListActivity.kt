/*
 * Shows a paged, pull-to-refresh list of cost sign entries for the shop in shopCode, and lets the
 * user open an entry or cancel it. initView wires up the adapter, the cancel dialog and the
 * refresh and load-more listeners, then asks the model for page 1. viewModelObserve passes the
 * model's results back into the list view. A pull-down, a successful cancel or a
 * REFRESH_COST_SIGN_LIST event each reload page 1 with pageSize rows.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.ExplainFragment
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.CostSignChildBean2
import com.evvinor.bss.route.data.model.StoreCostSignModel
import com.evvinor.bss.route.databinding.ActivityStoreCostSignListBinding
import com.evvinor.bss.route.view.adapter.StoreCostSignListAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.router.route.RouteRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class StoreCostSignListActivity : BaseActivity() {

    /**
     * Set in viewBinding and null before that, so every use goes through safe calls.
     */
    private var binding: ActivityStoreCostSignListBinding? = null
    private var mAdapter: StoreCostSignListAdapter? = null
    /**
     * JvmField exposes a plain field so the ARouter injector can write shopCode directly; it stays
     * empty until injection.
     */
    @JvmField
    var shopCode = ""
    /**
     * Rows per page; every query here passes it.
     */
    val pageSize = 20

    private val model by lazy { viewModel(StoreCostSignModel::class.java) }

    override fun layoutId(): Int = R.layout.activity_store_cost_sign_list

    override fun initView() {
        binding?.titleBar?.setRightImageClickListener {
            ExplainFragment().showSafely(supportFragmentManager)
        }
        binding?.rvStoreCostSign?.enableLoadMore(true)
        binding?.rvStoreCostSign?.enableRefresh(true)

        this.mAdapter = StoreCostSignListAdapter(this).apply {
            // Casts the tapped row to CostSignChildBean2 and passes its activitySignId, which is
            // null when the cast fails, to the route helper.
            setOnItemClickListener { _: View?, data: Any?, _: Int ->
                val bean = data as? CostSignChildBean2?
                RouteRouter.jump2CostSignActivity(bean?.activitySignId)
            }
        }

        // Opens a confirm dialog; the cancel request goes out only when both id and category are
        // non-null, and its result arrives in the cancelCostSign observer.
        mAdapter?.cancelClickListener = { _, id: String?, category: String? ->
            CommonAlertDialog()
                .setLeftButtonText("取消")
                .setRightButtonText("确定")
                .setTitle("确定取消此费用签收条吗？")
                .setLeftButtonText("取消")
                .setRightButtonText("确定")
                .setOnRightButtonClickListener { _ ->
                    if (id != null && category != null) {
                        model?.cancelCostSign(id, category)
                    }
                }
                .setOnLeftButtonClickListener { dialog ->
                    dialog.dismissAllowingStateLoss()
                }
                .show(supportFragmentManager)
        }

        binding?.rvStoreCostSign?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-down always restarts from page 1.
                model?.queryTourDetailCostSignList(shopCode, 1, pageSize)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests whatever page number the refresh view reports; if the binding or view
                // is missing, it returns without a request.
                val currentPage = binding?.rvStoreCostSign?.currentPage ?: return
                model?.queryTourDetailCostSignList(shopCode, currentPage, pageSize)
            }
        })

        model?.queryTourDetailCostSignList(shopCode, 1, pageSize)
    }

    override fun viewBinding(): View? {
        binding = ActivityStoreCostSignListBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun viewModelObserve() {
        // Sets isLastPage first, falling back to false when the response or body is null, then
        // passes the list to handlerSuccess; a list that is not a MutableList arrives as null.
        model?.queryTourDetailCostSignList?.observe(this) { response ->
            binding?.rvStoreCostSign?.isLastPage = response?.body?.isLastPage.nonNull(false)
            if (mAdapter != null) {
                binding?.rvStoreCostSign?.handlerSuccess(
                    mAdapter!!, response?.body?.list as? MutableList<CostSignChildBean2>
                )
            }
        }
        model?.error?.observe(this) {
            if (mAdapter != null) {
                binding?.rvStoreCostSign?.handlerError(mAdapter!!)
            }
        }

        model?.cancelCostSign?.observe(this) {
            // error == 0 counts as success: reload page 1, show a toast and post REFRESH_HOME_TAB;
            // otherwise show the server message or a fixed fallback.
            if (it != null && it.error == 0) {
                model?.queryTourDetailCostSignList(shopCode, 1, pageSize)
                ToastExt.show("取消成功")
                EventBus.getDefault().post(EventEntity<Any>(EventFlag.REFRESH_HOME_TAB, null))
            } else {
                ToastExt.show(it?.message ?: "取消失败")
            }
        }
    }

    override fun isEnableViewBinding() = true

    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        // event flag 60004 triggers a reload of the first page
        if (event?.flag == EventFlag.REFRESH_COST_SIGN_LIST) {
            model?.queryTourDetailCostSignList(shopCode, 1, pageSize)
        }
    }
}
