/*
 * Lets the user pick an area to move the received routes into. Search text and the list's refresh
 * and load-more gestures all call model.getAreaList with the current query. The results arrive
 * through the areaList LiveData and go to the embedded AreaListFragment. Tapping an area asks for
 * confirmation and then calls routeStateTransfer. Its result either toasts, posts an event and
 * closes the screen, or explains a refusal.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.AreaList
import com.evvinor.bss.workbench.data.model.AreaManageModel
import com.evvinor.bss.workbench.databinding.ActivitySelectArea2Binding
import com.evvinor.bss.workbench.views.fragment.AreaListFragment
import com.evvinor.middle.bean.Route
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class SelectAreaActivity2 : BaseActivity() {

    private var binding: ActivitySelectArea2Binding? = null

    private var fragment: AreaListFragment? = null

    private val model by lazy { viewModel<AreaManageModel>() }

    /**
     * The dialog names only the first route, but the whole list is sent in the transfer request.
     */
    @JvmField
    @Autowired
    var routes: ArrayList<Route>? = null

    /**
     * Holds the last query so refresh and load-more keep paging the same filtered list; it starts
     * empty.
     */
    private var searchText = ""

    override fun layoutId(): Int {
        return R.layout.activity_select_area_2
    }

    override fun initView() {

        // Each new query restarts at page 1 and clears the no-more-data flag, so load-more works
        // again after an earlier last page.
        binding?.searchText?.setOnTxtChangedListener { _, txt ->
            searchText = txt

            model?.getAreaList(txt, 1)
            fragment?.recyclerView?.currentPage = 1
            fragment?.recyclerView?.resetNoMoreData()
        }

        // Recycler setup waits for onCreated because recyclerView is only reached through the
        // fragment once its view exists.
        fragment = AreaListFragment.newInstance(onItemClick = { data, i ->
            if (data is AreaList) {
                CommonAlertDialog.Builder(supportFragmentManager)
                    .setTitle("确定要转移至其他片区吗")
                    .setMessage("您确定将路线“${routes?.firstOrNull()?.routeName ?: ""}”转移至片区“${data.shopAreaName ?: ""}”吗？")
                    .setLeftButton("取消") { v ->

                    }
                    .setRightButton("确定") { v ->
                        data.shopAreaId?.let { shopAreaId ->
                            model?.routeStateTransfer(routes, shopAreaId = shopAreaId)
                        }
                    }.show()
            }
        }, onTextChanged = {
            searchText = it
            model?.getAreaList(it, 1)
            fragment?.recyclerView?.currentPage = 1
            fragment?.recyclerView?.resetNoMoreData()
        }, onCreated = {
            initRecyclerView()
        })

        // If binding is still null here, the fragment is never added and the list never appears.
        binding?.selectAreaListFragment?.let {
            supportFragmentManager.beginTransaction().add(it.id, fragment!!).commit()
        }
    }


    override fun viewBinding(): View {
        binding = ActivitySelectArea2Binding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewModelObserve() {
        model?.areaList?.observe(this, Observer {
            if (it.error == 0) {
                // A null isLastPage counts as not the last page, so load-more stays enabled.
                fragment?.recyclerView?.setLastPage(it.body.isLastPage == true)
                it.body.list?.also { list ->
                    fragment?.success(list)
                }
            } else {
                fragment?.failure()
            }
        })

        model?.routeStateTransfer?.observe(this, Observer {
            when (it.error) {
                0 -> {
                    ToastExt.show("转移成功")
                    // Subscribers to ROUTE_MANAGE_CALL_BACK are notified before this screen
                    // finishes.
                    EventBus.getDefault().post(EventEntity(EventFlag.ROUTE_MANAGE_CALL_BACK, null))
                    finish()
                }
                // This error code shows a blocking dialog instead of a toast, preferring the
                // server's message over the fixed title.
                20247 -> {
                    CommonAlertDialog.Builder(supportFragmentManager)
                        .setTitle(it.message ?: "路线中网点的指定经销商与片区指定经销商不同，不可转移")
                        .setRightButton("确认") { v ->

                        }.show()
                }
                else -> {
                    ToastExt.show(it.message ?: "转交失败")
                }
            }
        })

        // Any model error ends the fragment's loading state as a failure.
        model?.error?.observe(this, Observer {
            fragment?.failure()
        })
    }

    private fun initRecyclerView() {
        fragment?.recyclerView?.autoRefresh()


        fragment?.recyclerView?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                model?.getAreaList(areaSearch = searchText, pageNo = 1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the page the recycler view currently holds; with no fragment
                // or recycler view, nothing is requested.
                val page = fragment?.recyclerView?.currentPage ?: return
                model?.getAreaList(areaSearch = searchText, pageNo = page)
            }
        })


    }


}
