/*
 * Shows the workbench screen: a RecyclerView of expandable groups plus two item actions that each
 * start a request and react to its result. bindingView creates the adapter, gets
 * WorkBenchFragModel, requests the group data and installs the child-click handler.
 * bindViewModelObserve registers observers on the three view models, and those observers fill the
 * list, navigate, or show dialogs and toasts. One loading dialog is shared: the click handler
 * shows it and every response or error observer hides it.
 */
package com.evvinor.bss.workbench.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.EnvironmentConfig
import com.evvinor.bss.sdk.base.adapter.expand.BaseExpandEntity
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ChildEntity
import com.evvinor.bss.workbench.data.entity.PermissionOtherEntity
import com.evvinor.bss.workbench.data.entity.WorkBenchGroup
import com.evvinor.bss.workbench.data.model.UserPermissionModel
import com.evvinor.bss.workbench.data.model.WorkBenchFragModel
import com.evvinor.bss.workbench.databinding.FragmentWorkBenchBinding
import com.evvinor.bss.workbench.views.adapter.WorkBenchAdapter
import com.evvinor.middle.model.H5DeviceModel
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.middle.router.users.UserRouter
import com.evvinor.net.entity.BaseResponse

/**
 * @description: 工作台页面
 */
class WorkBenchFragment : BaseFragment() {

    /**
     * Built in bindingView only when a context is available; otherwise it stays null and every
     * later use is skipped through safe calls.
     */
    private var workBenchAdapter: WorkBenchAdapter? = null
    /**
     * Assigned in bindingView, so the workGroup observer is registered only if bindingView has
     * already run when bindViewModelObserve is called.
     */
    private var viewModel: WorkBenchFragModel? = null
    private val loading: LoadingUtils by lazy { LoadingUtils() }//  loading框
    private val h5DeviceModel: H5DeviceModel? by lazy { FragmentUtil.getViewModel(this, H5DeviceModel::class.java) }
    private val model: UserPermissionModel? by lazy { FragmentUtil.getViewModel(this, UserPermissionModel::class.java) }
    private var binding: FragmentWorkBenchBinding? = null
    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater argument,
        // without attaching to the container; the binding is kept so the observers can reach
        // workBenchRecy.
        binding = FragmentWorkBenchBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun layoutId(): Int {
        return R.layout.fragment_work_bench
    }

    override fun bindViewModelObserve(rootView: View?) {
        viewModel?.workGroup?.observe(this, object :
            Observer<java.util.ArrayList<BaseExpandEntity<WorkBenchGroup, ChildEntity>>> {
            override fun onChanged(msg: java.util.ArrayList<BaseExpandEntity<WorkBenchGroup, ChildEntity>>) {
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog().toString(), "observe msg: $msg")
                }
                // Each emission sets a new layout manager and reattaches the adapter before
                // handing it the full list.
                val adapter = workBenchAdapter
                binding?.workBenchRecy?.layoutManager = LinearLayoutManager(context)
                binding?.workBenchRecy?.adapter = adapter
                adapter?.setData(msg)
            }
        })
        model?.myPermissionEntity?.observe(this) { response: BaseResponse<PermissionOtherEntity> ->
            loading.hide()
            // The region fields are checked in the order provinces, citys, areas, streets, and the
            // first non-null one leads to the same event and jump. An empty but non-null list also
            // counts, e.g. provinces null and citys empty still opens the store record page.
            if (response.error == 0 && response.body != null) {
                if (response.body?.provinces != null) {
                    UMTracking.onEvent("XD_Workbench_ShopRegister")
                    RouteRouter.jumpStoreRecordActivity("workBench")
                    return@observe
                }
                if (response.body?.citys != null) {
                    UMTracking.onEvent("XD_Workbench_ShopRegister")
                    RouteRouter.jumpStoreRecordActivity("workBench")
                    return@observe
                }
                if (response.body?.areas != null) {
                    UMTracking.onEvent("XD_Workbench_ShopRegister")
                    RouteRouter.jumpStoreRecordActivity("workBench")
                    return@observe
                }
                if (response.body?.streets != null) {
                    UMTracking.onEvent("XD_Workbench_ShopRegister")
                    RouteRouter.jumpStoreRecordActivity("workBench")
                    return@observe
                }
            }
            // Reached when error is non-zero, the body is null, or all four region fields are
            // null; the user is told they lack permission and must ask a supervisor to configure
            // regional permission.
            CommonAlertDialog()
                .setRightButtonText("确定")
                .setTitle("您没有操作权限，请联系主管配置区域权限后重试。")
                .setOnRightButtonClickListener { dialog: CommonAlertDialog ->
                    dialog.dismissAllowingStateLoss()
                }
                .show(childFragmentManager)
        }
        // A failed permission request only dismisses the loading dialog; no message is shown.
        model?.error?.observe(this) {
            loading.hide()
        }
        h5DeviceModel?.deviceStatesResponse?.observe(this) {
            loading.hide()
            // The body is a boolean device state: false opens the device binding page, true opens
            // the salesman web page.
            if (it.error == 0) {
                if (!it.body) {
                    UserRouter.jump("/workbench/BindDeviceActivity")
                } else {
                    // Query values come from UserDao (phone, id, userMasterId); the eruda=true
                    // parameter is appended whenever the environment is not "online".
                    val url = StringBuilder("https://ams.webapp.example/gos-webapp/salesman?phone=").append(UserDao.phone)
                        .append("&userId=").append(UserDao.id).append("&userMasterId=").append(UserDao.userMasterId)
                        .append(if (EnvironmentConfig.getEnvironment() != "online") "&eruda=true" else "")
                        .toString()
                    UserRouter.jumpToWebView(url, "")
                }
            } else {
                // Falls back to a generic "system error" text when the response has no message.
                ToastExt.show(it.message ?: "对不起，系统发生了异常")
            }
        }

        h5DeviceModel?.deviceStatesResponseError?.observe(this) {
            loading.hide()
            // Falls back to a "network error" text when the error has no message.
            ToastExt.show(it.message ?: "网络有误")
        }

    }

    override fun bindingView(view: View) {
        workBenchAdapter = context?.let { WorkBenchAdapter(it) }
        setTotalBarLayoutParams(binding?.viewStatusBar, binding?.viewContainer)
        viewModel = FragmentUtil.getViewModel(this, WorkBenchFragModel::class.java)
        // The result arrives through the workGroup observer, not as a return value.
        viewModel?.requestWorkBenchInfo()
        workBenchAdapter?.childOnItemClickListener = {
            // The loading dialog is shown only for "d_1" and "d_4", which start a request whose
            // observers call hide.
            when (it) {
                "d_1" -> {
                    loading.show(this)
                    model?.getMyPermissionInfo()
                }

                "d_4" -> {
                    loading.show(this)
                    h5DeviceModel?.deviceStatesResponse()
                }
            }
        }
    }

}
