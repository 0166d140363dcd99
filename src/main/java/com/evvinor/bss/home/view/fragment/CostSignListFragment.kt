/*
 * Shows a paged, pull-to-refresh list of cost sign entries and lets the user open an entry or
 * cancel it. Arguments from newInstance choose the filter in bindingView, and every later list
 * query passes both filter fields unchanged. Model LiveData results feed the refreshable recycler
 * view. A successful cancel reloads page 1 and posts a home-tab refresh event, and a
 * REFRESH_COST_SIGN_LIST event also reloads page 1.
 */
package com.evvinor.bss.home.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.model.CostSignListModel
import com.evvinor.bss.home.databinding.FragmentCostSignListBinding
import com.evvinor.bss.home.view.activity.CostSignDetailActivity
import com.evvinor.bss.home.view.adapter.CostSignListAdapter
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.CostSignChildBean
import com.evvinor.middle.bean.CostSignListBean
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus

class CostSignListFragment : BaseFragment() {

    private val model by lazy {
        FragmentUtil.getViewModel(this, CostSignListModel::class.java)
    }

    /**
     * bindingView sets at most one of these two fields and leaves the other null; both are sent
     * with every list query.
     */
    private var signState: String? = null
    private var queryDate: String? = null

    /**
     * Set in viewBinding; reading it in bindingView or recyclerViewLoadRefresh before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCostSignListBinding

    private var adapter: CostSignListAdapter? = null

    override fun layoutId(): Int {
        return R.layout.fragment_cost_sign_list
    }

    override fun bindingView(rootView: View) {
        // index -1 lists by date, otherwise by sign state
        if (arguments != null && -1 == requireArguments().getInt(INDEX)) {
            queryDate = arguments?.getString(QUERY_DATE)
        } else {
            // Any index other than -1, including the default 0, filters by sign state "1", and
            // queryDate stays null in this branch.
            signState = "1"
        }

        // The adapter stays null when the fragment has no context, so every later use checks for
        // null first.
        adapter = context?.let { CostSignListAdapter(it) }
        recyclerViewLoadRefresh()

        // Asks for confirmation first; only the right button sends the cancel request, and its
        // result arrives in the cancelCostSign observer.
        adapter?.cancelClickListener = { view, id, category ->
            CommonAlertDialog()
                .setLeftButtonText("取消")
                .setRightButtonText("确定")
                .setTitle("确定取消此费用签收条吗？")
                .setLeftButtonText("取消").setRightButtonText("确定")
                .setOnRightButtonClickListener {
                    model?.cancelCostSign(id, category)
                }.setOnLeftButtonClickListener {
                    it.dismissAllowingStateLoss()
                }.show(activity?.supportFragmentManager)
        }

        adapter?.onItemClickListener = object : OnItemClickListener<CostSignChildBean> {
            override fun onItemClickListener(
                view: View?,
                item: CostSignChildBean?,
                position: Int
            ) {
                val intent = Intent(activity, CostSignDetailActivity::class.java)
                // The detail screen receives only the sign id, which is null when the clicked item
                // is null.
                intent.putExtra("activitySignId", item?.activitySignId)
                startActivity(intent)
            }
        }
    }

    override fun bindViewModelObserve(rootView: View) {
        model?.queryCostSignList?.observe(this) { response: BaseResponse<CostSignListBean>? ->
            binding.recyclerView.isLastPage = nonNull(response?.body?.isLastPage, false)
            if (adapter != null) {
                // If the body list is not a MutableList, the safe cast passes null instead of
                // throwing.
                binding.recyclerView.handlerSuccess(
                    adapter!!,
                    response?.body?.list as? MutableList<CostSignChildBean>
                )
            }
        }
        model?.error?.observe(this) { error: Error? ->
            if (adapter != null) {
                // The error value itself is not shown; only handlerError on the recycler view
                // reacts to it.
                binding.recyclerView.handlerError(adapter!!)
            }
        }

        // An error code of 0 means success, so the list reloads from page 1 with the current
        // filters. Otherwise the server message, or a fallback text, is shown.
        model?.cancelCostSign?.observe(this) { response: BaseResponse<*>? ->
            if (response != null && response.error == 0) {
                model?.queryCostSignList(null, 1, signState, queryDate)
                ToastExt.show("取消成功")
                // notify other pages that a cost sign was cancelled
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_HOME_TAB, null))
            } else {
                ToastExt.show(response?.message ?: "取消失败")
            }
        }
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCostSignListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    private fun recyclerViewLoadRefresh() {
        binding.recyclerView.autoRefresh()
        binding.recyclerView.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                model?.queryCostSignList(null, 1, signState, queryDate)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more requests the page that the recycler view currently tracks, while
                // refresh always restarts at page 1.
                model?.queryCostSignList(
                    null,
                    binding.recyclerView.currentPage,
                    signState,
                    queryDate
                )
            }
        })
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        // reload the first page when the sign list changed elsewhere
        if (event?.flag == EventFlag.REFRESH_COST_SIGN_LIST) {
            model?.queryCostSignList(null, 1, signState, queryDate)
        }
    }

    companion object {

        private const val INDEX = "index"
        private const val QUERY_DATE = "queryDate"

        /**
         * For example, newInstance(-1, date) lists entries for that date, while newInstance()
         * stores index 0 and a null date, which gives the sign-state list.
         */
        fun newInstance(index: Int = 0, queryDate: String? = null) = CostSignListFragment().apply {
            this.arguments = bundleOf(
                INDEX to index,
                QUERY_DATE to queryDate
            )
        }

    }

}
