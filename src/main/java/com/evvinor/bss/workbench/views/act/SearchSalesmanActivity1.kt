/*
 * Lets the user search for salesmen and hand the routes received from the launching screen over to
 * one of them. The search box feeds `search`, which calls `searchUserV1` with a flag chosen by the
 * launch source, and `viewModelObserve` pushes each successful result list into `mAdapter`.
 * Tapping a row opens a confirmation dialog whose confirm button sends `routeStateTransfer` with
 * the routes and the chosen user's id. On success the activity posts three EventBus refresh events
 * and closes; on failure it shows a toast and stays open.
 */
package com.evvinor.bss.workbench.views.act

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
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
import org.greenrobot.eventbus.EventBus

/**
 * 搜索 业务员
 */
class SearchSalesmanActivity1 : BaseActivity() {

    /**
     * Read from the "routes" intent extra; it feeds both the dialog text and the transfer request,
     * and stays null if the extra is absent.
     */
    var routes: ArrayList<Route>? = null

    private lateinit var viewModel: SearchUserModel

    /**
     * Launch source that picks the hint and the search flag; while it is null neither search
     * listener ever calls `search`.
     */
    private var from: String? = null

    private var queryAll = false


    private var binding: ActivitySearchSalesmanBinding? = null
    override fun layoutId(): Int = R.layout.activity_search_salesman

    override fun initView() {
        viewModel = viewModel(SearchUserModel::class.java)
        // A source other than the three listed leaves the layout's default hint in place.
        from = intent?.getStringExtra("from")
        routes = intent?.getSerializableExtra("routes") as ArrayList<Route>?
        when (from) {
            "workBenchRouteManage" -> {
                binding?.sedSalesmen?.editText?.setHint("搜索业务员")
            }

            "permissionManage" -> {
                binding?.sedSalesmen?.editText?.setHint("搜索所有业务员")
            }

            "workBench" -> {
                binding?.sedSalesmen?.editText?.setHint("搜索业务员")

            }

        }
        initRv()
        // Submitting searches only non-blank text, then hides the keyboard.
        binding?.sedSalesmen?.setOnSearchActionListener { _, s ->
            if (s.trim().isNotEmpty()) {
                from?.let {
                    search(s, it)
                }
                KeyboardUtils.hideSoftInput(this)
            }
        }
        binding?.sedSalesmen?.setOnTxtChangedListener { editText, charSequence ->
            val search = charSequence.trim()
            if (search.isNotEmpty()) {
                // Digit-only queries wait for three characters, so "12" sends nothing and "123"
                // searches, while text such as "a" searches at once; the check uses the trimmed
                // text, but the untrimmed text is sent.
                if (TextUtils.isDigitsOnly(search) && search.length >= 3) {//纯数字，且>=3
                    from?.let {
                        search(charSequence, it)
                    }
                } else { //非纯数字
                    if (!TextUtils.isDigitsOnly(search) && search.isNotEmpty()) {
                        from?.let {
                            search(charSequence, it)
                        }
                    }
                }
            } else {
                // Blank input only empties the list and makes no request.
                mAdapter.clear()
            }
        }
        binding?.tvCancel?.setOnClickListener {
            finish()
        }
        binding?.sedSalesmen?.focusOn()
    }

    /**
     * Sends "1" when the source is "permissionManage" and "0" for every other source.
     */
    private fun search(charSequence: String, from: String) {
        when (from) {
            "permissionManage" -> {
                viewModel.searchUserV1(
                    charSequence,
                    "1"
                )
            }
            else -> {
                viewModel.searchUserV1(
                    charSequence,
                    "0"
                )
            }
        }
    }

    /**
     * `binding` is assigned only here, and the other code uses safe calls, so view setup has no
     * effect before this has run.
     */
    override fun viewBinding(): View? {
        binding = ActivitySearchSalesmanBinding.inflate(layoutInflater)
        return binding?.root
    }


    /**
     * Set in `initRv`, which `initView` calls before registering the text listener that clears
     * this adapter.
     */
    private lateinit var mAdapter: SalesmenAdapter

    private fun initRv() {
        mAdapter = SalesmenAdapter(this)
        binding?.rvSearchSalesmen?.adapter = mAdapter
        val decoration = DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        // The custom divider replaces the default one only when the drawable resolves.
        val drawable = getDrawable(R.drawable.public_item_decoration_divider)
        if (drawable != null) {
            decoration.setDrawable(drawable)
        }
        binding?.rvSearchSalesmen?.addItemDecoration(decoration)

        mAdapter.setOnItemClickListener { _, t, position ->
            t as SalesmanEntity
            // With one route the message names it; otherwise it names the first route and the
            // count, e.g. three routes give "“A”等3条路线".
            val show: String?
            show = if (routes?.size == 1) {
                "您确认将${SalesmenActivity.person}的“${routes?.get(0)?.routeName}”路线转交给${t.name}？"
            } else {
                "您确认将${SalesmenActivity.person}的“${routes?.firstOrNull()?.routeName}”等${routes?.size}条路线转交给${t.name}？"
            }

            CommonAlertDialog.Builder(supportFragmentManager)
                .setTitle("路线转交确认")
                .setMessage(show)
                .setLeftButton("取消") {
                    it.dismissAllowingStateLoss()
                }
                .setRightButton("确定") {
                    // This handler does not dismiss the dialog; a successful transfer finishes the
                    // activity through the observer.
                    viewModel.routeStateTransfer(routes, t.userId)
                }
                .setCancelable(false)
                .show()
        }
    }

    override fun viewModelObserve() {
        viewModel.salesmen.observe(this) {
            // Responses whose error is not 0, or null responses, are ignored, so the previous rows
            // stay on screen.
            if (0 == it?.error) {
                // An empty list clears the adapter's previous rows and shows the empty view; a
                // null body goes to the else branch and is passed to setData.
                if (it.body != null && it.body!!.isEmpty()) {
                    mAdapter.clear()
                    binding?.emptyView?.makeVisible()
                } else {
                    mAdapter.setData(it.body)
                    binding?.emptyView?.makeGone()
                }
            }
        }
        viewModel.routeStateTransfer.observe(this) {
            // On success, the salesman list, the route-manage callback and the route-manage screen
            // are each notified before the activity closes.
            if (it.error == 0) {
                ToastExt.show("路线转交成功")
                EventBus.getDefault().post(EventEntity<String>(EventFlag.REFRESH_SALE_MEN, null))
                EventBus.getDefault().post(EventEntity<String>(EventFlag.ROUTE_MANAGE_CALL_BACK, null))
                EventBus.getDefault().post(EventEntity<String>(EventFlag.REFRESH_ROUTE_MANAGE, null))
                finish()
            } else {
                // Shows the server message, or the fallback text when it is null, and keeps the
                // screen open so the user can retry.
                ToastExt.show(nonNull(it.message, "路线转交失败"))
            }
        }
    }

    override fun isEnableViewBinding(): Boolean = true
}
