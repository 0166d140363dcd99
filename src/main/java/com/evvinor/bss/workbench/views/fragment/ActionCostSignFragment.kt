/*
 * Shows a paged list of cost-signing entries for one activity number, with two tabs that switch
 * between all entries and entries with status "0". Every load goes through request, which calls
 * the view model's queryActionCostSign. Results come back through the model's LiveData, observed
 * in bindViewModelObserve, and reach the recycler view as success or error. The host
 * ShopFeeActionDetailActivity triggers page-1 reloads by setting refreshStateActionCostSign to
 * true, and the response observer sets it back to false. Later pages load only through load-more,
 * because pull-to-refresh is switched off.
 */
package com.evvinor.bss.workbench.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.model.ShopFeeActionDetailModel
import com.evvinor.bss.workbench.databinding.FragmentShopFeeSignListBinding
import com.evvinor.bss.workbench.views.act.ShopFeeActionDetailActivity
import com.evvinor.bss.workbench.views.adapter.ActionCostSignAdapter
import com.evvinor.middle.bean.CostSignChildBean
import com.evvinor.middle.router.route.RouteRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ActionCostSignFragment : BaseFragment() {
    private var binding: FragmentShopFeeSignListBinding? = null
    var activityNo: String? = null
    /**
     * Sent as signStatus; null means no status filter and "0" is set by the to-be-signed tab.
     */
    private var selectedType: String? = null
    private val model: ShopFeeActionDetailModel? by lazy {
        FragmentUtil.getViewModel(
            this,
            ShopFeeActionDetailModel::class.java
        )
    }
    private var adapter: ActionCostSignAdapter? = null
    /**
     * Null when the host is not a ShopFeeActionDetailActivity; the host's refresh flag is then
     * neither observed nor reset.
     */
    private var activityFather: ShopFeeActionDetailActivity? = null

    override fun layoutId(): Int {
        return R.layout.fragment_shop_fee_sign_list
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentShopFeeSignListBinding.inflate(
            layoutInflater
        )
        return binding?.root
    }

    companion object {
        /**
         * Arguments set here are read back in bindingView; a missing activityNo makes request do
         * nothing.
         */
        fun create(type: String?, activityNo: String?): ActionCostSignFragment {
            val actionCostSignFragment = ActionCostSignFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("activityNo", activityNo)
            actionCostSignFragment.arguments = bundle
            return actionCostSignFragment
        }
    }

    override fun bindingView(rootView: View?) {
        activityFather = activity as? ShopFeeActionDetailActivity
        activityNo = arguments?.getString("activityNo")

        rootView.apply {
            adapter = ActionCostSignAdapter(requireContext())
            // 刷新,加载更多机制
            recyclerViewLoadRefresh()

            // Tapping an item opens the cost-sign screen with that item's activitySignId, even
            // when it is null.
            adapter?.onItemClickListener =
                OnItemClickListener { _: View?, t: CostSignChildBean?, _: Int ->
                    RouteRouter.jump2CostSignActivity(t?.activitySignId)
                }

            // 选择类型tab
            binding?.signShowAll?.setOnClickListener {
                // Choosing a tab resets the list's page counter and no-more-data state, then
                // requests page 1.
                selectedType = null
                request(1) {
                    binding?.recyclerView?.setCurrentPage(1)
                    binding?.recyclerView?.resetNoMoreData()
                }
                (it as TextView).setTextColor(
                    ActivityCompat.getColor(
                        requireContext(), R.color.public_2D74DB
                    )
                )
                // The tapped tab turns blue with the bordered shape and the other tab goes grey,
                // so only one tab looks selected.
                binding?.tobeSignShow?.setTextColor(
                    ActivityCompat.getColor(
                        requireContext(), R.color.public_787878
                    )
                )
                it.background = ActivityCompat.getDrawable(
                    requireContext(), R.drawable.public_shape_eaf1fb_bg_15_radius_1_border_2d74db_border_color
                )
                binding?.tobeSignShow?.background = ActivityCompat.getDrawable(
                    requireContext(), R.drawable.public_shape_15_radius_d8d8d8_border_color
                )
            }

            binding?.tobeSignShow?.setOnClickListener {
                // Same page reset and page-1 request as the all tab, but filtered to status "0".
                selectedType = "0"
                request(1) {
                    binding?.recyclerView?.setCurrentPage(1)
                    binding?.recyclerView?.resetNoMoreData()
                }

                (it as TextView).setTextColor(
                    ActivityCompat.getColor(
                        requireContext(), R.color.public_2D74DB
                    )
                )
                binding?.signShowAll?.setTextColor(
                    ActivityCompat.getColor(
                        requireContext(), R.color.public_787878
                    )
                )
                it.background = ActivityCompat.getDrawable(
                    requireContext(), R.drawable.public_shape_eaf1fb_bg_15_radius_1_border_2d74db_border_color
                )
                binding?.signShowAll?.background = ActivityCompat.getDrawable(
                    requireContext(), R.drawable.public_shape_15_radius_d8d8d8_border_color
                )
            }
        }
    }

    override fun bindViewModelObserve(rootView: View) {
        rootView.apply {
            // 费用签约列表
            model?.queryActionCostSign?.observe(this@ActionCostSignFragment) { resp ->
                activityFather?.refreshStateActionCostSign?.value = false

                // The host flag is cleared before the result is handled, so the next true value
                // starts a new reload. An error code of 0 counts as success, and a null isLastPage
                // is treated as false.
                if (resp?.error == 0) {
                    binding?.recyclerView?.setLastPage(resp.body.isLastPage.nonNull(false))

                    if (adapter != null) {
                        // The as? cast yields null when body.list is not a MutableList, and
                        // handlerSuccess then receives null.
                        binding?.recyclerView?.handlerSuccess(
                            adapter!!,
                            resp.body.list as? MutableList<CostSignChildBean>
                        )
                    }
                } else {
                    if (adapter != null) {
                        binding?.recyclerView?.handlerError(adapter!!)
                    }
                }
            }


            // 请求失败
            model?.actionCostSignError?.observe(this@ActionCostSignFragment) {
                // Request failures arrive on a separate LiveData from error-coded responses, and
                // both paths go to handlerError.
                if (adapter != null) {
                    binding?.recyclerView?.handlerError(adapter!!)
                }
            }
        }
    }


    private fun recyclerViewLoadRefresh() {
        // The first load is started by autoRefresh, and then pulling is disabled; onRefresh below
        // is empty, so later reloads come only from tabs or the host flag.
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.enableRefresh(false)

        // The observer is bound to this fragment's lifecycle, and only a true value reloads page
        // 1.
        activityFather?.refreshStateActionCostSign?.observe(this@ActionCostSignFragment) {
            if (it == true) {
                request(1) {
                    binding?.recyclerView?.setCurrentPage(1)
                    binding?.recyclerView?.resetNoMoreData()
                }
            }
        }

        //RecyclerView的加载更多监听
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The recycler view's current page is sent as the page number, and a null page
                // sends nothing.
                binding?.recyclerView?.currentPage?.let {
                    request(it)
                }
            }
        })
    }

    /**
     * With a null activityNo neither the callback nor the query runs. The callback runs before the
     * query, so the page counter is reset before any response arrives.
     */
    fun request(pageNo: Int, extraRefreshCall: (() -> Unit)? = null) {
        activityNo?.let {
            // 额外的刷新回调
            extraRefreshCall?.invoke()

            model?.queryActionCostSign(
                number = it,
                pageNo = pageNo,
                keyword = "",
                signStatus = selectedType
            )
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
