/*
 * Shows a paged, pull-to-refresh list of a shop's activities and hands the picked one back through
 * the event bus. The create factory stores the arguments, and bindingView reads them, starts a
 * refresh and sets the click handler. Refresh and load-more ask the view model for a page, and the
 * observed bean and error LiveData fill the list or reset its state. The shared companion keywords
 * go with every request, and an ACTIVITY_SEARCH event refreshes the list so they take effect.
 */
package com.evvinor.bss.tour.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.model.TourChooseActModel
import com.evvinor.bss.tour.databinding.FragmentActionSelectListBinding
import com.evvinor.bss.tour.view.adapter.ActionSelectAdapter
import com.evvinor.middle.bean.ActivityActBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class ActionSelectListFragment : BaseFragment() {

    var binding: FragmentActionSelectListBinding? = null
    /**
     * Every use is null-safe, so a null model quietly skips both the requests and the observers.
     */
    private val model by lazy { FragmentUtil.getViewModel(this, TourChooseActModel::class.java) }
    private var adapter: ActionSelectAdapter? = null
    /**
     * Overwritten from the arguments in bindingView; if the argument is missing it becomes null,
     * and then no request is made at all.
     */
    var shopId: String? = ""
    var type: String? = ""

    override fun layoutId() = R.layout.fragment_action_select_list

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActionSelectListBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun bindingView(rootView: View?) {
        shopId = arguments?.getString("shopId")
        type = arguments?.getString("type")
        // The refresh listener is set up before the adapter exists, so the first result may arrive
        // while adapter is still null.
        recyclerViewLoadRefresh()

        adapter = context?.let { ActionSelectAdapter(it) }
        adapter?.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(v: View, data: Any, position: Int) {
                val activityActBean = data as? ActivityActBean
                // Only a tab "2" activity whose signStatus is "finished" is blocked with an alert.
                // Any other item is posted, including null when the cast fails.
                if (activityActBean?.activityTab == "2"
                    && activityActBean.signStatus == "finished") {
                    CommonAlertDialog.Builder(childFragmentManager)
                        .setTitle("此活动已发起过费用签收条，不可重复发起。")
                        .setRightButton("确定") {
                        }
                        .show()
                } else {
                    // type "1" expects the whole bean, other types only the activity id
                    EventBus.getDefault().post(EventEntity(EventFlag.ACTIVITY_SELECT_CALL_BACK, if ("1" == type) activityActBean else activityActBean?.activityId))
                    // The fragment closes right after posting, so a listener must already be
                    // registered to receive the selection.
                    FragmentUtil.finish(this@ActionSelectListFragment)
                }
            }
        })
    }

    override fun bindViewModelObserve(rootView: View?) {
        model?.bean?.observe(this) {
            // A missing body or page flag counts as the last page, which stops further load-more.
            binding?.recyclerView?.setLastPage(it?.body?.isLastPage ?: true)
            // A result counts as success only when error is exactly 0; otherwise the list is reset
            // and a toast shows the server message or a fallback.
            if (adapter != null && it?.error == 0) {
                binding?.recyclerView?.handlerSuccess(adapter!!, it.body.activitys as MutableList<ActivityActBean>)
            } else {
                binding?.recyclerView?.handlerError(adapter!!)
                ToastExt.show(it?.message.nonNull("请求异常"))
            }
        }


        // Failures from this LiveData only reset the refresh/load state; no toast is shown.
        model?.error?.observe(this) {
            if (adapter != null) {
                binding?.recyclerView?.handlerError(adapter!!)
            }
        }
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        when(event?.flag) {
            // The search screen updates keywords before posting this flag, and the refresh re-runs
            // the query with them.
            EventFlag.ACTIVITY_SEARCH -> {
                binding?.recyclerView?.autoRefresh()
            }
        }
    }

    private fun recyclerViewLoadRefresh() {
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.enableRefresh(true)
        binding?.recyclerView?.enableLoadMore(true)
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from page "1".
                shopId?.let {
                    model?.getTourSignActivities(
                        it,  type, "1", keywords
                    )
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more sends the list's own currentPage. If the binding is gone, nothing is
                // requested.
                val page = binding?.recyclerView?.currentPage ?: return
                shopId?.let {
                    model?.getTourSignActivities(
                        it, type, page.toString(), keywords
                    )
                }
            }
        })
    }

    companion object {

        /**
         * Kept in the companion, so every instance shares the same search text until it is
         * changed.
         */
        var keywords: String = ""

        /**
         * The keys "shopId" and "type" must match the ones read in bindingView.
         */
        fun create(shopId: String, type: String): ActionSelectListFragment {
            val fragment = ActionSelectListFragment()
            val arguments = Bundle()
            arguments.putString("shopId", shopId)
            arguments.putString("type", type)
            fragment.setArguments(arguments)
            return fragment
        }

    }
}
