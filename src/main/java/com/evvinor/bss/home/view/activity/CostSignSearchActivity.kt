/*
 * Searches cost sign records by typed text and lets the user open a result or cancel it. Each text
 * change stores the text and requests page one of matches, or clears the list when the box is
 * empty. The model's LiveData then fills the RecyclerView or reports an error. After a confirmed
 * cancel succeeds, the screen reruns the current search and posts a refresh event for other
 * subscribers.
 */
package com.evvinor.bss.home.view.activity

import android.content.Intent
import android.view.View
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.model.CostSignListModel
import com.evvinor.bss.home.databinding.ActivityCostSignSearchBinding
import com.evvinor.bss.home.view.adapter.CostSignListAdapter
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.CostSignChildBean
import org.greenrobot.eventbus.EventBus

class CostSignSearchActivity : BaseActivity() {
    /**
     * Never assigned in this class, so every query passes null for the date.
     */
    private var queryDate: String? = null
    private var searchText: String? = null
    private var adapter: CostSignListAdapter? = null
    /**
     * Shared by the text listener, the cancel dialog and the observers below.
     */
    internal val model by lazy { viewModel(CostSignListModel::class.java) }
    override fun initView() {
        adapter = CostSignListAdapter(this)
        // With paging and pull refresh both off, each search shows only the results of a single
        // request.
        binding.recyclerView.enableLoadMore(false)
        binding.recyclerView.enableRefresh(false)

        binding.search.focusOn()
        binding.search.setOnTxtChangedListener { v, str ->
            searchText = str?.toString()
            // Null or empty text skips the request and empties the adapter instead.
            if(str.isNotNullNorEmpty()) {
                model?.queryCostSignList(str, 1, null, queryDate, 100)
            } else {
                adapter?.clear()
            }
        }

        binding.tvCancel.setOnClickListener {
            finish()
        }
        adapter?.cancelClickListener = { _, id, category ->
            CommonAlertDialog().setLeftButtonText("取消").setRightButtonText("确定")
                .setTitle("确定取消此费用签收条吗？").setLeftButtonText("取消")
                .setRightButtonText("确定").setOnRightButtonClickListener {
                    // The request is sent only when the item supplied both an id and a category;
                    // otherwise confirming does nothing.
                    if (id != null && category != null) {
                        model?.cancelCostSign(id, category)
                    }
                }.setOnLeftButtonClickListener {
                    it.dismissAllowingStateLoss()
                }.show(supportFragmentManager)
        }
        adapter?.setOnItemClickListener(object :
            OnItemClickListener<Any> {
            override fun onItemClickListener(view: View, t: Any?, position: Int) {
                // An item that is not a CostSignChildBean gives a null bean, so the detail screen
                // then receives a null activitySignId extra.
                val bean = t as? CostSignChildBean
                val intent = Intent(activity, CostSignDetailActivity::class.java)
                intent.putExtra(
                    "activitySignId", bean?.activitySignId
                )
                startActivity(intent)
            }
        })
    }

    override fun layoutId(): Int = R.layout.activity_cost_sign_search
    override fun dispatchKeyBoard() = true
    override fun isEnableViewBinding(): Boolean = true
    private lateinit var binding: ActivityCostSignSearchBinding
    override fun viewBinding(): View {
        binding = ActivityCostSignSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        model?.queryCostSignList?.observe(this) {
            // A missing body or flag counts as not the last page.
            binding.recyclerView.isLastPage = it?.body?.isLastPage.nonNull(false)
            if (adapter != null) {
                // If the body list is not of this type, the safe cast turns it into null before it
                // reaches handlerSuccess.
                binding.recyclerView.handlerSuccess(
                    adapter!! as BaseRecvAdapter<CostSignChildBean>,
                    it?.body?.list as? MutableList<CostSignChildBean>
                )
            }
        }
        model?.error?.observe(this) {
            if (adapter != null) {
                binding.recyclerView.handlerError(adapter!! as BaseRecvAdapter<Any>)
            }
        }

        model?.cancelCostSign?.observe(this) {
            // Only an error value of 0 counts as success; a null result falls through to the
            // failure toast.
            if (it != null && it.error == 0) {
                // Reloads with the text last typed in the search box.
                model?.queryCostSignList(searchText, 1, null, queryDate, 100)
                // Lets other screens that listen for this flag reload their lists.
                EventBus.getDefault().post(
                    EventEntity(
                        EventFlag.REFRESH_COST_SIGN_LIST, null
                    )
                )
                ToastExt.show("取消成功")

            } else {
                // Shows the server's message, or a default failure text when there is none.
                ToastExt.show(it?.message ?: "取消失败")

            }
        }
    }
}
