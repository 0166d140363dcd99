/*
 * Lets the user search salesmen by keyword and then act on the chosen one according to the "from"
 * extra in the launching intent. initView reads the "from" and "routes" extras and wires the
 * search box so that submitted or typed text calls search, which forwards the keyword to
 * SearchUserModel. viewModelObserve refills the adapter from the salesmen results, or shows the
 * empty view. Tapping a result navigates, posts a selection event, or confirms a route handover
 * through routeStateTransfer, whose success posts refresh events and closes the screen.
 * viewModelObserve reads the lateinit viewModel, so it relies on initView having run first.
 */
package com.evvinor.bss.workbench.views.act

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.model.SearchUserModel
import com.evvinor.bss.workbench.databinding.ActivitySearchSalesmanBinding
import com.evvinor.middle.adapter.SalesmenAdapter
import com.evvinor.middle.bean.Route
import com.evvinor.middle.bean.SalesmanEntity
import com.evvinor.middle.router.home.HomeRouter
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import org.greenrobot.eventbus.EventBus

/**
 * 业务员查找界面
 */

class SearchSalesmanActivity : BaseActivity() {

    private lateinit var viewModel: SearchUserModel
    private var binding: ActivitySearchSalesmanBinding? = null
    /**
     * Stays null when the intent has no "routes" extra, and is read only by the "routeManage" item
     * click.
     */
    private var routes: ArrayList<Route>? = null
    private lateinit var mAdapter: SalesmenAdapter
    private var from: String? = null
    private var queryAll = false


    override fun layoutId(): Int {
        return R.layout.activity_search_salesman
    }

    override fun initView() {
        viewModel = viewModel(SearchUserModel::class.java)
        this.from = intent?.getStringExtra("from")
        this.routes = intent?.getSerializableExtra("routes") as (ArrayList<Route>?)

        binding?.sedSalesmen?.editText?.hint = "搜索业务员"
        initRv()

        binding?.sedSalesmen?.setOnSearchActionListener { _, str ->
            if (str.trim().isNotEmpty()) {
                // A null "from" skips the search entirely, and the untrimmed text is what gets
                // sent.
                from?.let { search(str, it) }
                KeyboardUtils.hideSoftInput(this)
            }
        }

        binding?.sedSalesmen?.setOnTxtChangedListener { _, str ->
            val keyword = str.trim().toString()
            if (keyword.isNotEmpty()) {
                // A keyword of only digits waits until it has three characters, so "13" sends
                // nothing and "138" searches, while any keyword with a non-digit, such as "a",
                // searches at once.
                if (TextUtils.isDigitsOnly(keyword) && keyword.length >= 3) {
                    from?.let { search(str, it) }
                } else if (!TextUtils.isDigitsOnly(keyword) && keyword.isNotEmpty()) {
                    from?.let { search(str, it) }
                }
            } else {
                // Emptying the box clears the current results.
                mAdapter.clear()
            }
        }

        binding?.tvCancel?.setOnClickListener {
            finish()
        }

        binding?.sedSalesmen?.focusOn()
    }


    /**
     * 搜索条件切换
     */
    private fun search(search: String, from: String) {
        // Every branch calls searchUserV1 with the same keyword, and only "permissionManage"
        // passes "1"; any other value, including "workBench", passes "0".
        when (from) {
            //权限管理
            "permissionManage" -> {
                viewModel.searchUserV1(search, "1")
            }
            //工作台路线管理
            "workBenchRouteManage" -> {
                viewModel.searchUserV1(search, "0")
            }
            "selectAreaPerson" -> {
                viewModel.searchUserV1(search, "0")
            }

            "routeManage" -> {
                viewModel.searchUserV1(search, "0")
            }

            else -> {
                viewModel.searchUserV1(search, "0")
            }
        }
    }

    override fun viewBinding(): View {
        binding = ActivitySearchSalesmanBinding.inflate(layoutInflater)
        // The binding is created here, so the null-safe binding reads elsewhere find it set once
        // the view is built.
        return binding!!.root
    }


    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    override fun isEnableViewBinding(): Boolean = true


    private fun initRv() {
        mAdapter = SalesmenAdapter(this)
        binding?.rvSearchSalesmen?.adapter = mAdapter

        val decoration = DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        val drawable = getDrawable(R.drawable.public_item_decoration_divider)
        drawable?.let { decoration.setDrawable(it) }
        binding?.rvSearchSalesmen?.addItemDecoration(decoration)
        mAdapter.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View?, item: Any, pos: Int) {
                // The cast assumes every adapter item is a SalesmanEntity; any other item type
                // throws here.
                val salesmanEntity = item as SalesmanEntity
                when (from) {
                    "workBenchRouteManage" -> {
                        // The name is kept in SalesmenActivity.person, which the "routeManage"
                        // confirmation text reads later.
                        SalesmenActivity.person = salesmanEntity.name
                        RouteRouter.jumpToRouteManage(salesmanEntity.userId)
                    }
                    "workBench" -> {
                        HomeRouter.jumpTodayNoteView(salesmanEntity.userId, salesmanEntity.oldId, salesmanEntity.phone, salesmanEntity.name)
                    }
                    "selectAreaPerson" -> {
                        EventBus.getDefault().post(EventEntity(EventFlag.SELECTED_SALESMAN, salesmanEntity))
                        finish()
                    }
                    "routeManage" -> {
                        // With one route named A, the text reads "…的“A”路线转交给X？"; with three
                        // routes, it reads "…的“A”等3条路线转交给X？". Only the first route's name is
                        // shown, and a null list also takes the multi-route form.
                        val routeTransferTips = if (routes?.size == 1) {
                            "您确认将" + "${SalesmenActivity.person}" + "的" + "“" + "${routes?.get(0)?.routeName}" + "”" + "路线转交给" + "${salesmanEntity.name}？"
                        } else {
                            "您确认将" + "${SalesmenActivity.person}" + "的" + "“" + "${routes?.get(0)?.routeName}" + "”" + "等" + "${routes?.size}" + "条路线转交给" + "${salesmanEntity.name}？"
                        }

                        CommonAlertDialog.Builder(supportFragmentManager)
                            .setTitle("路线转交确认")
                            .setMessage(routeTransferTips)
                            .setLeftButton("取消") {
                                it.dismissAllowingStateLoss()
                            }
                            .setRightButton(
                                "确定"
                            ) {
                                // This button does not dismiss the dialog; the routeStateTransfer
                                // observer handles the outcome and finishes the activity on
                                // success.
                                viewModel.routeStateTransfer(routes, salesmanEntity.userId)
                            }.setCancelable(false)
                            .show()
                    }
                    else -> {//权限管理
                        // This branch covers "permissionManage", every unlisted value and a null
                        // "from", and it passes empty strings for a missing name or id.
                        WorkbenchRouter.jumpToPermissionActivity(salesmanEntity?.name ?: "", salesmanEntity?.userId ?: "")
                    }
                }
            }
        })
    }

    override fun viewModelObserve() {
        viewModel.salesmen.observe(this) {
            // Responses whose error is not 0 are dropped, leaving the previous list in place.
            if (it?.error == 0) {
                mAdapter.clear()
                // Only a non-null empty list shows the empty view; a null body falls to the else
                // branch.
                if (it.body != null && it.body.isNullOrEmpty()) {
                    binding?.emptyView?.makeVisible()
                } else {
                    mAdapter.addData(it.body)
                    binding?.emptyView?.makeGone()
                }
            }
        }

        viewModel.routeStateTransfer.observe(this) {
            if (it.error == 0) {
                ToastExt.show("路线转交成功")
                // These three events let other screens refresh their salesman and route lists
                // before this one closes.
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_SALE_MEN, null))
                EventBus.getDefault().post(EventEntity(EventFlag.ROUTE_MANAGE_CALL_BACK, null))
                EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_ROUTE_MANAGE, null))
                finish()
            } else {
                // The server message is shown if present, otherwise the default text, and the
                // screen stays open for another try.
                ToastExt.show(it.message.nonNull("路线转交失败"))
            }
        }
    }
}
