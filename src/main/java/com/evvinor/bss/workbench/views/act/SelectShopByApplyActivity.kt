/*
 * Lets the user pick stores for a fee application from a paged, pull-to-refresh list and sends the
 * chosen stores back over EventBus. The query parameters live in intentFeeActionInfo. The filter
 * chips and the search box change them before each request. request() restarts at page 1 unless it
 * is called for load-more, and the model's result LiveData feeds each page to the adapter. Every
 * tap on a store rewrites both the adapter data and intentSelectStoreList, whose size drives the
 * confirm button and the counter. The right action-bar button posts that list under
 * FEE_APPLY_SELECT_STORE_CALLBACK and closes the screen.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.model.SelectStoreByApplyModel
import com.evvinor.bss.workbench.data.model.assembleApplyStoreList
import com.evvinor.bss.workbench.data.model.changeListIsSelected
import com.evvinor.bss.workbench.data.model.convertApplyStoreList
import com.evvinor.bss.workbench.databinding.ActivitySelectStoreByApplyBinding
import com.evvinor.bss.workbench.views.adapter.SelectShopByApplyAdapter
import com.evvinor.middle.bean.ApplyStoreResponseParams
import com.evvinor.middle.bean.SelectStoreByApplyBean
import com.evvinor.net.entity.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

class SelectShopByApplyActivity : BaseActivity() {
    private var binding: ActivitySelectStoreByApplyBinding? = null

    /**
     * Filled from the "intentFeeActionInfo" extra by the injector class below. When it is null,
     * the safe calls skip every paging and filter write, but requests are still made.
     */
    @JvmField
    var intentFeeActionInfo: ApplyStoreResponseParams? = null // 参数

    private val adapter: SelectShopByApplyAdapter? by lazy {
        SelectShopByApplyAdapter(this)
    }
    private val model: SelectStoreByApplyModel? by lazy {
        viewModel(SelectStoreByApplyModel::class.java)
    }

    /**
     * The selection that is posted back on confirm. initView replaces it with the intent extra,
     * and each accepted tap replaces it with the result of assembleApplyStoreList.
     */
    var intentSelectStoreList: MutableList<SelectStoreByApplyBean.ApplyStoreChildBean> =
        ArrayList() // 选择的参数

    override fun layoutId(): Int {
        return R.layout.activity_select_store_by_apply
    }

    override fun viewBinding(): View? {
        binding = ActivitySelectStoreByApplyBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView() {
        // The caller must always pass this extra, because a missing one makes the non-null cast
        // throw.
        intentSelectStoreList =
            intent?.getSerializableExtra("intentSelectStoreList") as MutableList<SelectStoreByApplyBean.ApplyStoreChildBean>
        setOnListener()
        recyclerViewLoadRefresh()
    }

    private fun recyclerViewLoadRefresh() {
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = request()

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Copies the layout's current page number into the query, then requests without a
                // reset so the page set here is kept.
                binding?.recyclerView?.currentPage?.let { intentFeeActionInfo?.pageNo = it }
                request(false)
            }
        })
    }

    private fun request(isResetRefresh: Boolean = true) {
        // A reset sets page 1 and clears the no-more-data state, so a new filter or search starts
        // from the top.
        if (isResetRefresh) {
            binding?.recyclerView?.currentPage = 1
            binding?.recyclerView?.currentPage?.let { intentFeeActionInfo?.pageNo = it }
            binding?.recyclerView?.resetNoMoreData()
        }
        model?.queryApplyStoreInfo(intentFeeActionInfo)
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        model?.resultApplyStoreInfo?.observe(this,
            object : Observer<BaseResponse<SelectStoreByApplyBean>> {
                override fun onChanged(response: BaseResponse<SelectStoreByApplyBean>) {
                    if (adapter == null) {
                        return
                    }
                    // An error code and an empty page are handled alike: error 0 with 0 items
                    // still goes to handlerError.
                    if (!(response.error == 0 && (response.body?.list?.size ?: 0) > 0)) {
                        binding?.recyclerView?.handlerError(adapter!!)
                    } else {
                        // nonNull falls back to false, so a missing flag is treated as not the
                        // last page.
                        binding?.recyclerView?.isLastPage =
                            nonNull(response.body?.isLastPage, false)
                        // Each page goes through convertApplyStoreList together with the current
                        // selection list before it reaches the adapter.
                        val arrayList =
                            response.body?.list?.let { it.toMutableList().convertApplyStoreList(intentSelectStoreList) }
                        arrayList?.let {
                            binding?.recyclerView?.handlerSuccess(adapter!!, arrayList)
                            setCenterBottomText()
                        }
                    }
                }
            })
        // A failure reported separately by the model also goes to handlerError.
        model?.error?.observe(this) {
            if (adapter == null) {
                return@observe
            }
            binding?.recyclerView?.handlerError(adapter!!)
        }
    }

    private fun setOnListener() {
        // The chip toggles its own look, and the new state becomes 1 or 0 in the query. If the
        // view is not a TextView, the field is left as it was, but the list still reloads from
        // page 1.
        binding?.chooseLastMonthAction?.setDebouncedOnClickListener { v ->
            val changeViewStyle = (v as? TextView)?.let { changeViewStyle(it) }
            intentFeeActionInfo?.run {
                changeViewStyle?.let {
                    lastMonthParticipate = if (changeViewStyle) 1 else 0
                }
            }
            request()
        }
        binding?.chooseCostSignPercent?.setDebouncedOnClickListener { v ->
            val changeViewStyle = (v as? TextView)?.let { changeViewStyle(it) }
            intentFeeActionInfo?.run {
                changeViewStyle?.let {
                    costNotSuper = if (changeViewStyle) 1 else 0
                }
            }
            request()
        }
        // Both a search submit and every text change set shopSearch and reload from page 1, so
        // typing sends one request per change.
        binding?.searchLayout?.setOnSearchActionListener { v, txt ->
            intentFeeActionInfo?.apply {
                shopSearch = txt
            }
            request()
        }
        binding?.searchLayout?.setOnTxtChangedListener { v, txt ->
            intentFeeActionInfo?.apply {
                shopSearch = txt
            }
            request()
        }
        binding?.actionBar?.setLeftClickListener {
            finish()
        }
        binding?.actionBar?.setRightClickListener {
            // Posts the current selection list as it stands.
            EventBus.getDefault().post(
                EventEntity(
                    EventFlag.FEE_APPLY_SELECT_STORE_CALLBACK,
                    intentSelectStoreList
                )
            )
            finish()
        }
        adapter?.setOnItemClickListener(object : OnItemClickListener<Any?> {
            override fun onItemClickListener(
                itemView: View?,
                itemData: Any?,
                position: Int
            ) {
                val data = itemData as? SelectStoreByApplyBean.ApplyStoreChildBean
                // Stores that are not optional cannot be picked, and a dialog is shown instead.
                if (data != null && !data.isOptional) { // 是否可点击
                    unselectedShopDialog()
                } else if (intentSelectStoreList.size >= 100) {
                    ToastExt.show("最多可添加100家！")
                } else {
                    // The adapter data and intentSelectStoreList are updated separately from the
                    // same tapped item, so they must stay in step.
                    adapter?.setData(
                        adapter?.data?.let { it.changeListIsSelected(data) }
                    )
                    intentSelectStoreList = intentSelectStoreList.assembleApplyStoreList(data)
                    setCenterBottomText()
                }
            }
        })
    }

    /**
     * Flips the selected state and swaps the text colour and background to match, then returns the
     * new state. A null view takes the else branch and returns true with no visible change.
     */
    private fun changeViewStyle(view: TextView?): Boolean {
        return if (view?.isSelected == true) {
            view.isSelected = false
            view.setTextColor(
                ActivityCompat.getColor(
                    activity,
                    R.color.public_787878
                )
            )
            view.setBackgroundDrawable(
                ActivityCompat.getDrawable(
                    activity,
                    R.drawable.public_shape_f2f2f2_bg_radius_2
                )
            )
            false
        } else {
            view?.isSelected = true
            view?.setTextColor(
                ActivityCompat.getColor(
                    activity,
                    R.color.public_2D74DB
                )
            )
            view?.setBackgroundDrawable(
                ActivityCompat.getDrawable(
                    activity,
                    R.drawable.public_shape_eaf1fc_corner_2
                )
            )
            true
        }
    }

    /**
     * Confirm is enabled, and the count shown, only for a non-empty selection: 3 stores shows the
     * count 3, while 0 disables confirm and clears the text.
     */
    private fun setCenterBottomText() {
        if (intentSelectStoreList.size > 0) {
            binding?.actionBar?.enableConfirm()
            binding?.actionBar?.setCenterBottomText("已选中 ${intentSelectStoreList.size}")
        } else {
            binding?.actionBar?.disableConfirm()
            binding?.actionBar?.setCenterBottomText("")
        }
        // The count is logged only in debug builds.
        if (LogUtils.isDebug) {
            LogUtils.logD(
                LogUtils.generateLog().toString(),
                "SelectShopByApplyActivity intentSelectStoreList count: ${intentSelectStoreList.size}"
            )
        }
    }

    private fun unselectedShopDialog() {
        CommonAlertDialog()
            .setRightButtonText("确定")
            .setTitle("此网点已有此活动的费用申请记录，不能重复申请。")
            .setOnRightButtonClickListener { dialog -> dialog?.dismissAllowingStateLoss() }
            .show(supportFragmentManager)
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
