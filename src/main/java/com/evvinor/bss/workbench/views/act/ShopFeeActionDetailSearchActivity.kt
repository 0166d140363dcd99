/*
 * Searches the shops taking part in one fee action. The action number comes from the launching
 * intent. Each non-empty edit of the search box, and each pull-to-refresh, asks
 * ShopFeeActionDetailModel for the participant list, and its participateShop LiveData fills the
 * search RecyclerView through ParticipateShopAdapter.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ParticipateShop
import com.evvinor.bss.workbench.data.entity.ParticipateShopBean
import com.evvinor.bss.workbench.data.model.ShopFeeActionDetailModel
import com.evvinor.bss.workbench.databinding.ActivityActSearchBinding
import com.evvinor.bss.workbench.views.adapter.ParticipateShopAdapter
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ShopFeeActionDetailSearchActivity: BaseActivity() {

    /**
     * Stays null until viewBinding() inflates it, and every use goes through ?., so calls made
     * before that are silently skipped.
     */
    var binding: ActivityActSearchBinding? = null
    var adapter: ParticipateShopAdapter? = null
    val model: ShopFeeActionDetailModel? by lazy {
        viewModel(ShopFeeActionDetailModel::class.java)
    }
    var activityNo: String? = null

    /**
     * Holds the latest text so pull-to-refresh repeats the current search; clearing the box sets
     * it to empty without sending a request.
     */
    var keyword: String = ""

    override fun layoutId(): Int = R.layout.activity_act_search

    override fun initView() {
        activityNo = intent.getStringExtra("activityNo")
        adapter = ParticipateShopAdapter(this)
        recyclerViewLoadRefresh()
        binding?.setAct?.focusOn()
        binding?.setAct?.setOnTxtChangedListener { textView, s ->
            keyword = s
            // Empty text sends no request, so the previous results stay on screen.
            if (s.isNotEmpty()) {
                model?.getParticipateList(activityNo ?: "", 0, keyword)
            }
        }
        binding?.tvCancel?.setOnClickListener {
            finish()
        }
    }

    override fun isEnableViewBinding(): Boolean = true

    override fun viewModelObserve() {
        // Observers are registered only if initView has already created the adapter, since both
        // handlers pass it to the list.
        if (adapter == null) return
        model?.participateShop?.observe(this, Observer<BaseResponse<ParticipateShopBean>> {
            // Error code 0 means success; the safe cast gives handlerSuccess null when body.list
            // is not a MutableList.
            if (it.error == 0) {
                binding?.rvSearchAct?.handlerSuccess(
                    adapter!!,
                    it.body.list as? MutableList<ParticipateShop>
                )
            } else {
                binding?.rvSearchAct?.handlerError(adapter)
            }
        })

        // Failures reported through the model's error LiveData also put the list into its error
        // state.
        model?.error?.observe(this, Observer<Error> {
            binding?.rvSearchAct?.handlerError(adapter)
        })
    }

    override fun viewBinding(): View? {
        binding =
            ActivityActSearchBinding.inflate(layoutInflater)
        return binding?.root
    }

    private fun recyclerViewLoadRefresh() {
        binding?.rvSearchAct?.enableRefresh(true)
        binding?.rvSearchAct?.enableLoadMore(false)
        binding?.rvSearchAct?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load more is disabled for this list.
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                model?.getParticipateList(activityNo ?: "", 0, keyword)
            }
        })
    }
}
