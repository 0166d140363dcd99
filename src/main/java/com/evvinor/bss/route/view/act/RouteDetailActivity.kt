/*
 * Shows one route's header and its list of outlets, and offers actions to rename, add outlets,
 * manage, lock and delete the route. Auto-refresh on the list, a successful lock, and three
 * event-bus flags all start the same full detail query. The detail observer fills the header
 * through setViewMsg, passes the shops to the list and stores the entity in bean. The rename,
 * manage and lock actions all read bean. Lock and delete results come back through their own
 * observers, which show a toast, post an event, and then either reload the list or finish the
 * activity.
 */
package com.evvinor.bss.route.view.act

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.bottomdialog.CommonBottomListDialog
import com.evvinor.bss.resource.dialog.bottomdialog.CommonDeleteBottomShellDialog
import com.evvinor.bss.resource.dialog.bottomdialog.Item
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.RouteDetailEntity
import com.evvinor.bss.route.data.entity.Shop
import com.evvinor.bss.route.data.model.RouteModel
import com.evvinor.bss.route.databinding.ActivityRouteDetailBinding
import com.evvinor.bss.route.view.adapter.OutletsItemAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.recy.BaseRefreshRecyclerView
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus

/**
 *Description:路线详情页
 * 右上角点击（锁定路线，删除路线）是功能的提供
 */
class RouteDetailActivity : BaseActivity() {

    /**
     * Assigned in viewBinding(). Every view access goes through safe calls, so nothing happens
     * while it is null.
     */
    private var binding: ActivityRouteDetailBinding? = null
    /**
     * Created lazily on first use in bindViewModelObserve. This one instance serves every request
     * and every observer on this screen.
     */
    internal val model: RouteModel by lazy {
        RouteModel()
    }
    private var bottomShellDialog: CommonDeleteBottomShellDialog? = null

    override fun layoutId(): Int {
        return R.layout.activity_route_detail
    }

    /**
     * Filled from the "routeId" extra by the generated injector. Every query is skipped while it
     * is null.
     */
    @JvmField
    var routeId: String? = null

    private var adapter: OutletsItemAdapter? = null

    override fun initView() {
        // Built before the observers are registered, because the detail and error observers do
        // nothing while the adapter is null.
        adapter = OutletsItemAdapter(this@RouteDetailActivity)
        recyclerViewLoadRefresh()
        bindViewModelObserve()
        binding?.commonTitleBar?.setRightTxtClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The list dialog passes itself to each Item's handler, so each handler dismisses
                // the menu before opening its confirmation dialog.
                CommonBottomListDialog()
                    .setData(
                        mutableListOf(
                            Item("锁定路线", onClickLockRoute, R.style.route_lockTextStyle),
                            Item("删除路线", onClickDelete, R.style.route_deleteTextStyle)
                        )
                    ).show(supportFragmentManager)
            }
        })

        binding?.routeDetailTitleEdit?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(activity, RouteDetailEditTitleActivity::class.java)
                intent.putExtra("from", "routeDetail")
                intent.putExtra("routeId", routeId)
                // bean is the last detail loaded. Before the first response arrives it is null, so
                // the title extra is null.
                intent.putExtra("routeTitle", bean?.routeName)
                startActivity(intent)
            }
        })
        //增加网点
        binding?.routeDetailIncrease?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Does nothing while routeId is null.
                routeId?.let { RouteRouter.jumToStoreSelectActivity(it) }
            }
        })
        //管理
        binding?.routeDetailManage?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Passes whatever detail was last loaded. If none has arrived yet, the call does
                // nothing.
                jump2ManageGoodsActivity(bean)
            }
        })

        adapter?.setOnItemClickListener(object : OnItemClickListener<Shop> {
            override fun onItemClickListener(v: View?, data: Shop?, position: Int) {
                data?.let {
                    // Opens the detail screen for the tapped shop, using its id.
                    RouteRouter.jumpToStoreDetailActivity("0", it.id)
                }
            }

        })
    }

    /**
     * 锁定路线
     */
    private val onClickLockRoute: (dialog: DialogFragment?) -> Unit = {
        it?.dismiss()

        bean?.routeId?.let { _ ->
            CommonAlertDialog()
                .setTitle("确定要锁定路线吗")
                .setMessage("将路线锁定后，您无法再对本条路线进行解锁操作，只能联系您的上级主管解锁")
                .setLeftButtonText("取消")
                .setRightButtonText("确定")
                .setOnRightButtonClickListener(object : CommonAlertDialog.OnRightButtonClickListener{
                    override fun onClick(dialog: CommonAlertDialog) {
                        // The result arrives in the routeLocked observer. On success, that
                        // observer reloads the list, and the header then switches to the locked
                        // layout.
                        model?.routeLocked(bean?.routeId!!, 1)
                    }
                })
                .show(supportFragmentManager)
        }
    }

    /**
     * 删除路线
     */
    private val onClickDelete: (dialog: DialogFragment?) -> Unit = {
        it?.dismiss()

        CommonAlertDialog()
            .setLeftButtonText("取消")
            .setRightButtonText("确定")
            .setTitle("确定要删除路线吗")
            .setMessage("将路线删除后，若有网点仅在此路线中存在，这些网点将从您的网点列表中移除。")
            .setLeftButtonText("取消")
            .setRightButtonText("确定")
            .setOnRightButtonClickListener(object : CommonAlertDialog.OnRightButtonClickListener{
                override fun onClick(dialog: CommonAlertDialog) {
                    // routeId is passed as it is. The deleteRouteBean observer finishes this
                    // screen only when the response has error 0.
                    model?.deleteRoute(routeId)
                }

            })

            .setOnLeftButtonClickListener { it.dismissAllowingStateLoss() }

            .show(supportFragmentManager)
    }

    /**
     * 管理页面
     */
    private fun jump2ManageGoodsActivity(bean: RouteDetailEntity?) {
        // With no detail loaded, nothing happens. An empty or null shop list only shows a toast.
        bean?.let {
            if (it.shops.isNullOrEmpty()) {
                ToastExt.show("当前路线内没有网点")
                return
            }

            // The whole detail entity is sent under "routeDetail", so the manage screen gets the
            // same shops this screen shows.
            ARouter.getInstance().build("/route/StoreManageActivity")
                .withSerializable("routeDetail", bean)
                .navigation()
        }
    }

    private fun recyclerViewLoadRefresh() {
        // autoRefresh starts the first load through onRefresh. Load-more is turned off, so only
        // refreshes query the model.
        binding?.recyclerView?.autoRefresh()
        binding?.recyclerView?.enableLoadMore(false)

        binding?.recyclerView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                // Each refresh reloads the whole route detail. No page number is involved.
                if (routeId != null) {
                    model?.queryRouteDetailInfo(routeId!!)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Sends the same full query as a refresh.
                binding?.recyclerView?.apply {
                    val pageNum = currentPage
                    if (routeId != null) {
                        model?.queryRouteDetailInfo(routeId!!)
                    }
                }
            }

        })
    }

    private fun bindViewModelObserve() {

        // The order of steps is: update the header, hand the shops to the list, then replace bean.
        // The safe cast gives null if shops is not a MutableList.
        model?.routeDetailBean?.observe(this, object : Observer<BaseResponse<RouteDetailEntity>> {
            override fun onChanged(response: BaseResponse<RouteDetailEntity>?) {

                adapter?.apply {
                    setViewMsg(response?.body)
                    binding?.recyclerView?.handlerSuccess(adapter!!, response?.body?.shops as? MutableList<Shop>)
                    bean = response?.body
                }
            }
        })

        // Any model error ends the list's loading state. The header and bean keep their previous
        // values.
        model?.error?.observe(this, object : Observer<Error> {
            override fun onChanged(e: Error?) {
                adapter?.apply {
                    binding?.recyclerView?.handlerError(adapter!!)
                }
            }
        })

        //删除路线
        model?.deleteRouteBean?.observe(this, object : Observer<BaseResponse<Any>> {
            // Only error 0 counts as success. A null response or any other code is ignored without
            // a message.
            override fun onChanged(response: BaseResponse<Any>?) {
                if (response != null) {
                    if (response.error == 0) {
                        ToastExt.show("删除路线成功")
                        // Tells other screens to reload. This screen then closes.
                        EventBus.getDefault().post(EventEntity<Any>(EventFlag.REFRESH_ROUTE_DETAIL, null))
                        bottomShellDialog?.dismissAllowingStateLoss()

                        finish()
                    }
                }
            }
        })

        //锁定路线
        model?.routeLocked?.observe(this, object : Observer<BaseResponse<Any>>{
            override fun onChanged(response: BaseResponse<Any>?) {
                response?.let {
                    // On success, autoRefresh reloads the detail, so setViewMsg redraws the header
                    // with the new lock state. On failure, the server message is shown, or the
                    // fallback text if it is null.
                    if (it.error == 0) {
                        ToastExt.show("路线锁定成功")
                        EventBus.getDefault().post(EventEntity<Any>(EventFlag.REFRESH_ROUTE_LOCK, null))
                        binding?.recyclerView?.autoRefresh()
                    } else {
                        ToastExt.show(response.message ?: "路线锁定失败")
                    }
                }
            }

        })

    }

    /**
     * A null bean leaves all views untouched. locked equal to 0 means unlocked, and any other
     * value is treated as locked.
     */
    private fun setViewMsg(bean: RouteDetailEntity?) {
        if (bean != null) {
            if (bean.locked == 0) {
                //未锁定
                binding?.routeDetailLockTips?.makeGone()
                binding?.routeDetailLockState?.makeGone()
                binding?.routeDetailLockPerson?.makeGone()
                binding?.routeDetailLockDate?.makeGone()
                binding?.routeDetailTitleEdit?.makeVisible()
                binding?.routeDetailIncrease?.makeVisible()
                // The right text of the title bar also opens the lock and delete menu. When the
                // route is unlocked it reads "管理".
                binding?.commonTitleBar?.setRightText("管理")
            } else {
                //路线已锁定
                binding?.routeDetailLockTips?.makeVisible()
                binding?.routeDetailLockState?.makeVisible()
                binding?.routeDetailTitleEdit?.makeGone()
                binding?.routeDetailLockPerson?.makeVisible()
                binding?.routeDetailLockDate?.makeVisible()
                // Lock person and lock time are shown only in the locked layout, filled from the
                // entity's lockedUserName and lockedTime.
                binding?.routeDetailLockPerson?.setText("锁定人:${bean?.lockedUserName}")
                binding?.routeDetailLockDate?.setText("锁定时间:${bean?.lockedTime}")
                binding?.routeDetailIncrease?.makeGone()
                // When the route is locked, the right text is cleared.
                binding?.commonTitleBar?.setRightText(null)
            }
            // The manage button and the bottom line appear in both states once a detail has
            // loaded.
            binding?.routeDetailManage?.makeVisible()
            binding?.lineBottom?.makeVisible()
            binding?.routeDetailTitle?.setText(bean?.routeName)
            // The count comes from storeNumber, not from the size of the shops list.
            binding?.routeDetailLockCount?.setText("共${bean.storeNumber}家网点")

            // The area row is hidden when areaName is null or empty.
            if (bean.areaName.isNotNullNorEmpty()) {
                binding?.routeDetailLockArea?.makeVisible()
                binding?.routeDetailLockArea?.setText("所属片区：${bean.areaName}")
            } else {
                binding?.routeDetailLockArea?.makeGone()
            }
        }
    }

    /**
     * Set only by the detail observer. The rename, manage and lock actions read it.
     */
    var bean: RouteDetailEntity? = null

    /**
     * Each of the three flags starts the same full detail query when routeId is set. Any other
     * flag is left to the base class only.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)

        if (event?.flag == EventFlag.REFRESH_ROUTE_DETAIL) {
            if (routeId != null) {
                model?.queryRouteDetailInfo(routeId!!)
            }
        } else if (event?.flag == EventFlag.STORE_XIAJIA) {
            if (routeId != null) {
                model?.queryRouteDetailInfo(routeId!!)
            }
        } else if (event?.flag == EventFlag.ROUTE_STORE_LIST_REFRESH) {
            if (routeId != null) {
                model?.queryRouteDetailInfo(routeId!!)
            }
        }
    }

    override fun viewBinding(): View? {
        // Keeps the inflated binding so that every later view access can go through it.
        binding = ActivityRouteDetailBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

}
