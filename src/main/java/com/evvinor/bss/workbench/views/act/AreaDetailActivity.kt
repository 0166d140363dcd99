/*
 * Shows one area's details, its routes and actions to edit it, delete it or add a route. initView
 * asks AreaManageModel for the detail of shopAreaId. The areaDetail observer passes each
 * successful body to render, which fills the views and binds every click handler to that bean. Any
 * of the refresh events in onMessageEvent fetches the detail again, so render runs again and
 * replaces those handlers. Deleting goes through a bottom list, then a confirmation dialog, then
 * deleteArea. The areaDelete observer then posts DELETE_AREA_SUCCESS and closes the screen.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.bottomdialog.CommonBottomListDialog
import com.evvinor.bss.resource.dialog.bottomdialog.Item
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.AreaDetailBean
import com.evvinor.bss.workbench.data.model.AreaManageModel
import com.evvinor.bss.workbench.databinding.ActivityAreaDetailBinding
import com.evvinor.middle.adapter.RouteListItemAdapter
import com.evvinor.middle.bean.Route
import com.evvinor.middle.bean.UpdateAreaEntity
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import org.greenrobot.eventbus.EventBus

class AreaDetailActivity : BaseActivity() {

    /**
     * Set from the "shopAreaId" intent extra by the injector class below; it stays 0 when that
     * extra is missing.
     */
    @Autowired
    @JvmField
    var shopAreaId = 0
    /**
     * Assigned in viewBinding; every use goes through ?., so view updates are skipped while it is
     * null.
     */
    private var binding: ActivityAreaDetailBinding? = null
    private var adapter: RouteListItemAdapter? = null
    private val loading by lazy { LoadingUtils() }

    private val model by lazy { viewModel(AreaManageModel::class.java) }
    override fun layoutId(): Int {
        return R.layout.activity_area_detail
    }

    /**
     * Starts the only initial load; its result arrives through the areaDetail observer. The list
     * comes whole from that one request, so refresh and load-more are off, and later reloads come
     * only from onMessageEvent.
     */
    override fun initView() {
        // Created once; render hands this same adapter to the recycler view on every result.
        this.adapter = RouteListItemAdapter(this)
        loading?.show(this)
        model?.getAreaDetail(shopAreaId)
        binding?.areaDetailRecyclerView?.enableRefresh(false)
        binding?.areaDetailRecyclerView?.enableLoadMore(false)
        binding?.areaDetailAddRouteButton?.enable()

    }

    override fun isEnableViewBinding(): Boolean = true

    override fun viewBinding(): View? {
        return ActivityAreaDetailBinding.inflate(layoutInflater)
            .apply { binding = this }
            .root
    }

    override fun viewModelObserve() {
        // Any error code other than 0 leaves the views as they were; only the loading indicator is
        // hidden.
        model?.areaDetail?.observe(this) { baseResponse ->
            loading?.hide()
            if (baseResponse.error == 0) {
                render(baseResponse.body)
            }
        }
        model?.areaDelete?.observe(this) { baseResponse ->
            loading?.hide()
            if (baseResponse.error == 0) {
                // Posted before finish so subscribers learn of the deletion while this screen is
                // closing.
                EventBus.getDefault().post(EventEntity<Any>(EventFlag.DELETE_AREA_SUCCESS, null))
                finish()
            } else {
                // The server message is shown if present, otherwise a fixed fallback text.
                baseResponse.message?.let { ToastExt.show(it) } ?: kotlin.run { ToastExt.show("删除失败") }
            }
        }
        model?.error?.observe(this) {
            loading?.hide()
        }
    }

    override fun onMessageEvent(entity: EventEntity<*>?) {
        val flag = entity?.flag
        // Reloads without showing the loading indicator; the areaDetail observer hides it anyway.
        if (flag == EventFlag.REFRESH_ROUTE_DETAIL
            || flag == EventFlag.ROUTE_MANAGE_CALL_BACK
            || flag == EventFlag.ADD_AREA_SUCCESS
            || flag == EventFlag.REFRESH_ROUTE_MANAGE
        ) {
            model?.getAreaDetail(shopAreaId)
        }
    }

    /**
     * A null bean changes nothing. Each call rebinds the listeners so they act on the newest bean.
     */
    private fun render(areaDetailBean: AreaDetailBean?) {
        if (areaDetailBean != null) {
            // Copied into the static field, which later renders overwrite and which outlives this
            // activity.
            dealerCode = areaDetailBean.dealerCode
            val list = areaDetailBean.routeList
            adapter?.let {
                // A null or empty routeList shows the error state. For example, 3 routes go to
                // handlerSuccess.
                if ((list?.size ?: 0) > 0) {
                    binding?.areaDetailRecyclerView?.handlerSuccess(
                        it,
                        list as? MutableList<Route>
                    )
                } else {
                    binding?.areaDetailRecyclerView?.handlerError(it)
                }
            }

            binding?.areaDetailName?.setText(areaDetailBean.shopAreaName)
            binding?.areaDetailCode?.setText(areaDetailBean.shopAreaCode)
            // Shows userName-userPhone only when userId is set; otherwise it shows the placeholder
            // text.
            binding?.areaDetailPerson?.setText(if (areaDetailBean.userId != null) areaDetailBean.userName + "-" + areaDetailBean.userPhone else "暂无")
            // The dealer name is shown only for a non-empty dealerCode, even if dealerName itself
            // is set.
            binding?.areaDetailDealerName?.setText(if (areaDetailBean.dealerCode != null && areaDetailBean.dealerCode!!.isNotEmpty()) areaDetailBean.dealerName else "暂无")
            binding?.areaDetailShopCount?.setText(areaDetailBean.shopAmount)
            binding?.areaDetailRouteCount?.setText(areaDetailBean.routeAmount)
            // The rate's toString with a percent sign appended.
            binding?.areaDetailWiringRate?.setText(areaDetailBean.routeShopRate.toString() + "%")
            binding?.showAllShop?.setDebouncedOnClickListener {
                areaDetailBean.shopAreaId?.let { id ->
                    WorkbenchRouter.jumpToAreaShopList(id)
                }
            }
            binding?.areaDetailTitle?.setRightTxtClickListener {
                CommonBottomListDialog()
                    .setData(
                        listOf(
                            Item("编辑片区", {
                                it?.dismiss()
                                // Numeric ids are passed as strings; a null id stays null.
                                WorkbenchRouter.jumpToCreateOrUpdateArea(UpdateAreaEntity(areaDetailBean.shopAreaName,
                                    areaDetailBean.dealerCode,areaDetailBean.dealerName, areaDetailBean.userId?.toString(), areaDetailBean.userName, areaDetailBean.userPhone, areaDetailBean.shopAreaId?.toString(),true))
                            }),
                            Item("删除片区", {
                                it?.dismiss()
                                val alertDialog = CommonAlertDialog.Builder(supportFragmentManager)
                                // Deletion is offered only when shopAmount is null, "" or "0". For
                                // example, "3" gives an information dialog with a single button
                                // and no delete.
                                if (areaDetailBean.shopAmount != null && areaDetailBean.shopAmount != "" && areaDetailBean.shopAmount != "0") {
                                    alertDialog
                                        .setTitle("片区中含有网点无法删除，只可删除没有任何网点的片区。")
                                        .setRightButton("确定") {}
                                } else {
                                    alertDialog
                                        .setTitle("确定要删除片区吗")
                                        .setMessage("你确定删除片区[${areaDetailBean.shopAreaName}]吗？")
                                        .setLeftButton("取消") {}
                                        .setRightButton("确定") {
                                           areaDetailBean.shopAreaId.let {
                                               // Without an area id, confirming does nothing.
                                               val id = it ?: return@setRightButton
                                               // The areaDelete or error observer hides this
                                               // indicator again.
                                               loading?.show(activity)
                                               model?.deleteArea(id)
                                           }
                                        }
                                }
                                alertDialog.show()
                            }, R.style.route_deleteTextStyle),
                        )
                    )
                    .show(supportFragmentManager)
            }
            binding?.areaDetailAddRoute?.setOnClickListener {
                RouteRouter.jumpAddRouteActivity(
                    areaDetailBean.userId?.toString(),
                    areaDetailBean.shopAreaId
                )
            }
            adapter?.setOnItemClickListener(object : OnItemClickListener<Any?> {
                override fun onItemClickListener(
                    view: View,
                    items: Any?,
                    position: Int
                ) {
                    // Clicks on items that are not Route objects are ignored.
                    if (items is Route) {
                        RouteRouter.jumpToRouteManageDetail(
                            items,
                            areaDetailBean.userId.toString()
                        )
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Shared by every instance and the rest of the app; it is null until the first render with
         * a bean.
         */
        @JvmStatic
        var dealerCode: String? = null
    }
}
