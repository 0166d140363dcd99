/*
 * Lets the user pick a salesman from a paged list, posts the choice on EventBus and closes.
 * viewBinding creates the binding. initView wires the search bar, the current-selection banner and
 * row clicks, then starts an automatic refresh. Each refresh or load-more writes a page number
 * into the view model's repository and calls mainResponse, and the result arrives in the observer
 * registered in viewModelObserve. Picking a row, clearing the selection, or picking in the search
 * screen each posts SELECT_SALE_PERSON and finishes.
 */
package com.evvinor.bss.fan.view.act

import android.view.View
import androidx.lifecycle.Observer
import com.evvinor.bss.fan.R
import com.evvinor.bss.fan.data.model.SalePersonModel
import com.evvinor.bss.fan.databinding.ActivitySalePersonBinding
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.adapter.SalesmenAdapter
import com.evvinor.middle.bean.SalesmanEntity
import com.evvinor.middle.bean.SalesmanLists
import com.evvinor.middle.router.users.UserRouter
import com.evvinor.net.entity.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class SalePersonActivity : BaseActivity() {
    private val model by lazy { viewModel(SalePersonModel::class.java) }
    private var binding: ActivitySalePersonBinding? = null
    /**
     * The name already chosen by the caller; when it is null or empty, the selection banner is
     * hidden.
     */
    private val chooseSalePerson: String? by lazy { intent.getStringExtra("chooseSalePerson") }

    private val adapter by lazy { SalesmenAdapter(this) }
    override fun layoutId(): Int = R.layout.activity_sale_person

    override fun initView() {
        binding?.searchBar?.setOnClickListener {
            model.mainResponse()
        }
        refreshRecyclerview()

        if (chooseSalePerson.isNullOrEmpty()) {
            binding?.salePersonLayout?.root?.makeGone()
        } else {
            binding?.salePersonLayout?.root?.makeVisible()
            binding?.salePersonLayout?.chooseSalePersonText?.text = chooseSalePerson
        }
        // Posting null data tells listeners to drop the current choice.
        binding?.salePersonLayout?.clearSelected?.setOnClickListener {
            EventBus.getDefault().post(EventEntity(EventFlag.SELECT_SALE_PERSON, null))
            finish()
        }
        // The search screen reports its pick back as SELECTED_SALESMAN, which onMessageEvent
        // handles.
        binding?.searchBar?.setOnCoverClickListener {
            UserRouter.jumpToSearchSalesmenActivity("selectAreaPerson")
        }
        adapter.setOnItemClickListener(OnItemClickListener<Any?> { _, data, _ ->
            val entity: SalesmanEntity? = data as? SalesmanEntity
            EventBus.getDefault().post(EventEntity(EventFlag.SELECT_SALE_PERSON, entity))
            finish()
        })
    }

    private fun refreshRecyclerview() {
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh always restarts from page 1 before fetching.
                model.repository._pageNo.postValue(1)
                model.mainResponse()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding?.recyclerView?.also {
                    // Load-more takes the page number from the list view's currentPage rather than
                    // counting pages here.
                    val currentPage = it.currentPage
                    model.repository._pageNo.postValue(currentPage)
                    model.mainResponse()
                }
            }
        })
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        model.liveDataFilterDevice.observe(this, Observer<Result<BaseResponse<SalesmanLists>>> { result ->
            adapter ?: return@Observer

            // Failure comes in two forms, a failed Result or a response with a nonzero error code;
            // both show the message, or a fixed fallback text, and switch the list to its error
            // state.
            if (result.isFailure) {
                ToastExt.show(result.exceptionOrNull()?.message ?: "获取信息失败，请返回重试")
                binding?.recyclerView?.handlerError(adapter)
            } else {
                result.getOrNull()?.also {
                    if (it.error != 0) {
                        ToastExt.show(it.message ?: "获取信息失败，请返回重试")
                        binding?.recyclerView?.handlerError(adapter)
                        return@Observer
                    }
                    binding?.recyclerView?.setLastPage(it.body.isLastPage)
                    // If the body list cannot be cast, null is handed to handlerSuccess.
                    val list = it.body.list as? MutableList<SalesmanEntity>
                    binding?.recyclerView?.handlerSuccess(adapter, list)
                }
            }
        })
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            EventFlag.SELECTED_SALESMAN -> {
                // Re-posts the search screen's pick as SELECT_SALE_PERSON, so listeners receive
                // the same event wherever the pick was made.
                EventBus.getDefault().post(EventEntity(EventFlag.SELECT_SALE_PERSON, event?.data))
                finish()
            }
        }
    }


    override fun viewBinding(): View {
        // If binding is still null when initView runs, every binding?. call there does nothing and
        // no listener is attached.
        binding = ActivitySalePersonBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun isEnableViewBinding(): Boolean = true

}
