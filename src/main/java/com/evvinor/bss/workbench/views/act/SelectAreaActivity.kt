/*
 * Shows a searchable, paged list of areas and moves the shops in shopIds from area
 * intentShopAreaId to the area the user taps, after the user confirms in a dialog. The refresh,
 * load-more and search callbacks all call getAreaList on the shared model with the current
 * searchText. The areaList observer passes each returned page to the adapter through the recycler
 * view. The moveShopToArea observer reports the outcome, and on success it posts a refresh event
 * and closes the screen.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View

import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.AreaList
import com.evvinor.bss.workbench.data.model.AreaManageModel
import com.evvinor.bss.workbench.databinding.ActivitySelectAreaBinding
import com.evvinor.bss.workbench.views.adapter.SelectAreaAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus

/**
 * description：选择片区页面
 */
class SelectAreaActivity : BaseActivity() {

    /**
     * Assigned in viewBinding(); every use goes through a null-safe call.
     */
    private var binding: ActivitySelectAreaBinding? = null
    private var selectAreaAdapter: SelectAreaAdapter? = null

    @JvmField
    var shopIds: ArrayList<Int>? = null

    @JvmField
    var intentShopAreaId: Int = -1

    val model: AreaManageModel? by lazy { viewModel(AreaManageModel::class.java) }
    /**
     * Refresh and load-more reuse the last search term, so paging stays within the filtered
     * results.
     */
    private var searchText = ""

    override fun isEnableViewBinding(): Boolean = true

    override fun layoutId(): Int {
        return R.layout.activity_select_area
    }

    override fun initView() {
        // The adapter is created before initRecyclerView, and the list observers return early
        // while it is still null.
        selectAreaAdapter = SelectAreaAdapter(this)
        initRecyclerView()
        selectAreaAdapter?.setOnItemClickListener { _, t, _ ->
            if (t is AreaList) {
                CommonAlertDialog.Builder(supportFragmentManager)
                    .setTitle("确定要转移至其他片区吗")
                    .setMessage("若网点在片区的路线中，则网点转移至其他片区后，路线中的网点也被转移")
                    .setLeftButton("取消") {}
                    .setRightButton("确定") {
                        // All three ids must be present, otherwise confirming sends no request.
                        if (shopIds != null && t.shopAreaId != null && intentShopAreaId != -1)
                            model?.moveShopToArea(
                                intentShopAreaId, t.shopAreaId!!,
                                shopIds!!
                            )
                    }
                    .show()
            }
        }
        //搜索功能
        binding?.searchText?.setOnTxtChangedListener { _, s ->
            searchText = s
            // A new term restarts at page 1, and the view's page counter and no-more-data flag are
            // reset so that load-more starts over as well.
            model?.getAreaList(searchText, 1)
            binding?.recyclerView?.currentPage = 1
            binding?.recyclerView?.resetNoMoreData()
        }
        // 此监听会替换上面设置的点击监听
        selectAreaAdapter?.setOnItemClickListener { _, t, _ ->
            if (t is AreaList && t.shopAreaId != null && shopIds != null && intentShopAreaId != -1) {
                //传两个id,进行片区转移
                CommonAlertDialog.Builder(supportFragmentManager)
                    .setTitle("确定要转移至其他片区吗")
                    .setMessage("若网点在片区的路线中，则网点转移至其他片区后，路线中的网点也被转移。")
                    .setLeftButton("取消") {}
                    .setRightButton("确定") {
                        model?.moveShopToArea(
                            intentShopAreaId, t.shopAreaId!!,
                            shopIds!!
                        )
                    }.show()
            }

        }
    }

    override fun viewBinding(): View? {
        binding = ActivitySelectAreaBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun viewModelObserve() {
        model?.areaList?.observe(this) { t ->
            //处理返回得到的片区列表
            if (selectAreaAdapter == null) return@observe
            // An error code of 0 means success; any other code puts the list into the adapter's
            // error state.
            if (t?.error == 0) {
                binding?.recyclerView?.run {
                    //lastPage用于判断是否达到结尾页
                    lastPage = t.body?.isLastPage == true
                }
                t.body?.list?.let { list ->
                    binding?.recyclerView?.run {
                        //handlerSuccess为下拉控件得到值之后,调用适配器加载数据
                        handlerSuccess(
                            selectAreaAdapter!!,
                            list as? MutableList<AreaList>
                        )
                    }
                }
            } else {
                binding?.recyclerView?.handlerError(selectAreaAdapter!!)
            }
        }
        model?.moveShopToArea?.observe(this) { t ->
            when (t?.error) {
                0 -> {
                    ToastExt.show("转移成功")
                    //发送转移成功事件
                    EventBus.getDefault().post(EventEntity(EventFlag.MOVE_SUCCESS_REFRESH_SHOP_LIST, null))
                    // The event is posted before finish(), so listeners for
                    // MOVE_SUCCESS_REFRESH_SHOP_LIST are told of the move as this screen closes.
                    finish()
                }
                // Code 22003 is shown in a dialog with the server message, or with a fixed text
                // when the message is null. Every other failure only shows a toast.
                22003 -> {
                    CommonAlertDialog.Builder(supportFragmentManager)
                        .setTitle(t.message ?: "网点指定经销商与片区指定经销商不同，无法转交")
                        .setRightButton("确定") {}
                        .show()
                }
                else -> {
                    ToastExt.show(t?.message ?: "转移失败")
                }
            }
        }
        // A failure reported by the model ends the refresh or load-more the same way a non-zero
        // areaList code does.
        model?.error?.observe(this) {
            if (selectAreaAdapter == null) return@observe
            binding?.recyclerView?.handlerError(selectAreaAdapter!!)
        }
    }

    private fun initRecyclerView() {
        //先进行一次自动刷新
        binding?.recyclerView?.autoRefresh()
        //监听加载和刷新
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                model?.getAreaList(searchText, 1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding?.recyclerView?.run {
                    // This listener does not change currentPage. It requests whatever page the
                    // view holds, for example 1 right after a search reset.
                    val page = currentPage
                    model?.getAreaList(searchText, page)
                }
            }
        })
    }

}
