/*
 * Shows the detail of one route and lets the user transfer, lock, unlock or delete it. initView
 * reads the Route from the intent, attaches the LiveData observers, then asks the view model for
 * the route detail. The detail observer fills the shop list, title, lock labels and shop count,
 * and it stores routeId, routeName and lockedType for later use. The title bar's right button
 * opens a bottom menu, and each menu action calls the view model. A matching observer then reacts
 * with toasts, a new detail query, EventBus posts, navigation or finishing the screen.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.bottomdialog.CommonBottomListDialog
import com.evvinor.bss.resource.dialog.bottomdialog.Item
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.model.RouteManageDetailModel
import com.evvinor.bss.route.databinding.ActivityRouteManageDetailBinding
import com.evvinor.bss.route.view.adapter.RouteManageDetailAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.Route
import com.evvinor.middle.router.workbench.WorkbenchRouter
import org.greenrobot.eventbus.EventBus

class RouteManageDetailActivity : BaseActivity() {

    /**
     * Set in viewBinding and null until then, so every view access goes through safe calls.
     */
    var binding: ActivityRouteManageDetailBinding? = null
    /**
     * Taken from the latest detail response, not from the intent; the transfer and delete menu
     * actions use this value.
     */
    var routeId: Int? = null
    var routeName: String? = null

    /**
     * 锁定状态 0解锁1锁定
     */
    var lockedType = 0

    private var person: String? = null

    /**
     * ARouter may inject this field; otherwise it keeps the default read from UserDao.id.
     */
    @Autowired
    @JvmField
    var userId: String? = UserDao.id
    /**
     * Deserialized from the "route" intent extra; its routeId drives the first query, the retry
     * and lock().
     */
    var route: Route? = null

    var adapter: RouteManageDetailAdapter? = null

    /**
     * Created on first use; it is shown only before the transfer check and is hidden by the
     * transfer and error observers.
     */
    private val loading by lazy { LoadingUtils() }

    private val model: RouteManageDetailModel? by lazy { viewModel(RouteManageDetailModel::class.java) }

    /**
     * Wraps the empty view so it can show a blank state; this stays null if the binding or its
     * emptyView is missing. Retry queries the detail again with route's routeId.
     */
    private val pageLayout: PageLayout? by lazy {
        binding?.emptyLayout?.emptyView?.let {
            PageLayout.Builder(this)
                .initPage(
                    it
                )
                .setOnRetryListener(object : PageLayout.OnRetryClickListener {
                    override fun onRetry() {
                        route?.routeId?.let { it1 -> model?.queryRouteDetailInfo(it1) }
                    }
                }).create()
        }
    }

    override fun layoutId(): Int = R.layout.activity_route_manage_detail

    override fun viewBinding(): View? {
        binding = ActivityRouteManageDetailBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView() {
        // A missing extra casts to a null Route, and then no detail query is made below.
        route = intent?.getSerializableExtra("route") as Route?
        person = intent?.getStringExtra("person")
        adapter = RouteManageDetailAdapter(this)
        binding?.routeDetailRecyclerView?.adapter = adapter
        bindViewModelObserve()

        route?.routeId?.let {
            model?.queryRouteDetailInfo(it)
        }
    }

    /**
     * 生命周期绑定订阅相关
     */
    private fun bindViewModelObserve() {
        // Each detail response first hides the page layout and shows the empty state again only if
        // needed. For example, when shops is null, size.nonNull(0) gives 0, so 0 <= 0 calls
        // showEmpty.
        model?.routeDetailBean?.observe(this, { response ->
            pageLayout?.hide()
            adapter?.setData(response?.body?.shops)
            routeName = response?.body?.routeName
            binding?.routeDetailTitle?.text = response?.body?.routeName
            lockedType = response?.body?.locked.nonNull(0)
            routeId = response?.body?.routeId
            //锁定路线与否控件展示相关操作
            if (response?.body?.locked == 0) {
                binding?.routeDetailLockState?.makeGone()
                binding?.routeBottomLocked?.text = "锁定"
                binding?.routeLockMan?.makeGone()
                binding?.routeLockTime?.makeGone()
            } else {
                binding?.routeDetailLockState?.makeVisible()
                binding?.routeBottomLocked?.text = "解锁"
                binding?.routeLockMan?.makeVisible()
                binding?.routeLockTime?.makeVisible()
                binding?.routeLockMan?.text = "锁定人:${response?.body?.lockedUserName}"
                binding?.routeLockTime?.text = "锁定时间:${response?.body?.lockedTime}"
            }
            binding?.routeDetailLockCount?.text = "共${response?.body?.storeNumber}家网点"

            //数据为0的时候显示缺省页
            if (response?.body?.shops?.size.nonNull(0) <= 0) {
                pageLayout?.showEmpty()
            }

            //底部菜单按钮点击
            binding?.commonTitleBar?.setRightTxtClickListener {
                val dialog = CommonBottomListDialog()
                val items = mutableListOf<Item>()
                //转移至其他片区
                items.add(Item("转移至其他片区", {
                    it?.dismiss()
                    // Nothing happens until a detail response has set routeId. When the route is
                    // unlocked, the loading view is shown and the server check starts; its result
                    // arrives in the checkRouteStateTransfer observer.
                    if (routeId != null) {
                        if (lockedType == 0) {//非锁定状态时
                            loading.show(this)
                            model?.checkRouteStateTransfer(arrayListOf(routeId!!))
                        } else {
                            CommonAlertDialog.Builder(supportFragmentManager)
                                .setTitle("路线已经被锁定，无法转移至其他片区，请解锁后重试")
                                .setRightButton("确定", object : CommonAlertDialog.OnRightButtonClickListener {
                                    override fun onClick(dialog: CommonAlertDialog) {
                                    }
                                })
                                .show()
                        }
                    }
                }))
                //锁定路线
                items.add(Item(if (lockedType == 0) "锁定路线" else "解锁路线", {
                    lock()
                    it?.dismiss()
                }))
                //删除路线
                items.add(Item("删除路线", {
                    it?.dismiss()
                    // Deleting is allowed only while unlocked, and even then only after the
                    // confirm dialog in delete().
                    if (lockedType == 0) {//非锁定状态时
                        routeId?.let { it1 -> delete(it1.toString()) }
                    } else {
                        CommonAlertDialog.Builder(supportFragmentManager)
                            .setTitle("路线已经被锁定，无法删除，请解锁后重试")
                            .setRightButton("确定", object : CommonAlertDialog.OnRightButtonClickListener {
                                override fun onClick(dialog: CommonAlertDialog) {
                                }
                            })
                            .show()
                    }
                }, R.style.route_deleteTextStyle))
                FragmentUtil.showSafely(
                    dialog.setData(
                        items
                    ), supportFragmentManager
                )
            }
        })
        // The loading view is hidden first. Error 0 opens area selection with a list holding the
        // current route, or an empty list when route is null. Error 20203 shows a non-cancelable
        // alert with the server message or a fixed fallback. Any other error shows a toast with
        // the message, if there is one.
        model?.checkRouteStateTransfer?.observe(this, { t ->
            loading.hide()
            when (t?.error) {
                20203 -> {
                    CommonAlertDialog.Builder(supportFragmentManager)
                        .setTitle(t.message ?: "此用户其他路线中存在重复网点，不可转移至其他片区")
                        .setRightButton("确定", object : CommonAlertDialog.OnRightButtonClickListener {
                            override fun onClick(dialog: CommonAlertDialog) {
                                dialog.dismissAllowingStateLoss()
                            }
                        })
                        .setCancelable(false)
                        .show()
                }
                0 -> {
                    val list = arrayListOf<Route>()
                    if (route != null)
                        list.add(route!!)
                    WorkbenchRouter.jumpToSelectArea2(list)
                }
                else -> t?.message?.let {
                    ToastExt.show(it)
                }
            }
        })
        // lockedType still holds the state from before the request, because it changes only when
        // the new detail arrives. For example, with lockedType 0, lock() sends 1, and on error 0
        // this shows the lock success toast. The code then queries the detail again, which sets
        // lockedType to 1, and posts REFRESH_ROUTE_MANAGE.
        model?.routeLocked?.observe(this, { response ->
            if (lockedType == 0) {
                if (response.error == 0) {
                    ToastExt.show("路线锁定成功")
                    route?.routeId?.let {
                        model?.queryRouteDetailInfo(it)
                    }
                    EventBus.getDefault().post(EventEntity<Any>(EventFlag.REFRESH_ROUTE_MANAGE, null))
                } else {
                    val msg = response?.message ?: "路线锁定失败"
                    ToastExt.show(msg)
                }
            } else {
                if (response.error == 0) {
                    ToastExt.show("路线解锁成功")
                    route?.routeId?.let {
                        model?.queryRouteDetailInfo(it)
                    }
                    EventBus.getDefault().post(EventEntity<Any>(EventFlag.REFRESH_ROUTE_MANAGE, null))
                } else {
                    val msg = response?.message ?: "路线解锁失败"
                    ToastExt.show(msg)
                }
            }
        })
        // On success this posts REFRESH_ROUTE_DETAIL and closes the screen; on any other error
        // code it shows a fixed failure toast and stays open.
        model?.deleteRouteBean?.observe(this, { i ->
            if (i.error == 0) {
                ToastExt.show("删除路线成功")
                EventBus.getDefault().post(EventEntity<Any>(EventFlag.REFRESH_ROUTE_DETAIL, null))
                finish()
            } else {
                ToastExt.show("删除路线失败")
            }
        })
        // Errors only hide the loading view; no message is shown here.
        model?.error?.observe(this, { e ->
            loading.hide()
        })
    }

    /**
     * Only ROUTE_MANAGE_CALL_BACK closes this screen; every event still reaches the base class
     * first.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            EventFlag.ROUTE_MANAGE_CALL_BACK -> {
                finish()
            }
        }
    }

    /**
     * 锁定/解锁
     * 0 非锁定状态 1 锁定状态
     */
    fun lock() {
        // Sends the opposite of the current state: lockedType 0 sends 1, and any other value sends
        // 0. Without a routeId on route, no request is made.
        route?.routeId?.let {
            model?.routeLocked(it.toInt(), if (lockedType == 0) 1 else 0)
        }
    }

    /**
     * 删除
     */
    fun delete(routeId: String) {
        // The delete request is sent only from the right button; the left button just dismisses
        // the dialog.
        CommonAlertDialog()
            .setLeftButtonText("取消")
            .setRightButtonText("确定")
            .setTitle("确定要删除路线吗")
            .setMessage("将路线删除后，网点还会保留在路线所在片区中")
            .setLeftButtonText("取消")
            .setRightButtonText("确定")
            .setOnRightButtonClickListener(object : CommonAlertDialog.OnRightButtonClickListener {
                override fun onClick(dialog: CommonAlertDialog) {
                    model?.deleteRoute(routeId)
                }
            })
            .setOnLeftButtonClickListener(object : CommonAlertDialog.OnLeftButtonClickListener {
                override fun onClick(dialog: CommonAlertDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            })
            .show(supportFragmentManager)
    }

}
