/*
 * Lets the user pick one dealer from a paged, searchable list and hands the choice back to the
 * caller. initView creates the view model, sets up the list, clears it and requests the first page
 * with max id "0". The dealersModel.dealerBean observer appends each page, reapplies the dealer
 * preselected through the "selectedDealerId" extra, and ends the refresh layout's loading state.
 * Loading more passes the last item's id as the next max id, while new search text clears the list
 * and restarts from "0". Confirm or the clear button stores the chosen entity, or null, under
 * "dealer" in a Bundle and finishes with resultCode.
 */
package com.evvinor.bss.users.views.act.dealer

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration

import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.users.R
import com.evvinor.bss.users.data.model.model.DealersModel
import com.evvinor.bss.users.databinding.ActivitySelectDealerBinding
import com.evvinor.middle.adapter.DealerAdapter2
import com.evvinor.middle.bean.DealerEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SelectDealerActivity : BaseActivity() {

    /**
     * Set by viewBinding and null before that, so views are reached through binding?.run.
     */
    private var binding: ActivitySelectDealerBinding? = null

    lateinit var adapter: DealerAdapter2
    private lateinit var dealersModel: DealersModel
    /**
     * Returned on confirm; set by a tap or by the first loaded row whose code matches the
     * preselected id.
     */
    private var selectedDealer: DealerEntity? = null
    /**
     * Kept so each newly loaded page can be re-checked against the caller's selection.
     */
    private var selectedDealerIdFromPrevious: String? = null
    /**
     * Stays empty until the text listener sees non-blank input.
     */
    private var searchKey: String = ""

    companion object {
        /**
         * Sent as the result code instead of a standard one, so the caller must check for 20001.
         */
        const val resultCode = 20001
    }

    override fun layoutId(): Int {
        return R.layout.activity_select_dealer
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(): View? {
        binding = ActivitySelectDealerBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun viewModelObserve() {
        dealersModel.dealerBean
            .observe(this, Observer { dealerResponse ->
                if (dealerResponse == null) {
                    ToastExt.show("获取失败")
                }
                // A null response also lands here, because null != 0, and the default failure text
                // is shown.
                if (dealerResponse?.error != 0) {
                    ToastExt.show(nonNull(dealerResponse?.message, "获取失败"))
                } else {
                    // Appends rather than replaces, so a request starting from "0" must be
                    // preceded by reset().
                    adapter.addData(dealerResponse.body)
                    checkSelectedDealer(selectedDealerIdFromPrevious)
                }
                // Runs for success and failure alike, so the layout stops its loading indicator
                // either way.
                binding?.run {
                    refreshLayout.finishLoadMore()
                    refreshLayout.finishRefresh()
                }
            })
    }

    override fun initView() {
        dealersModel = viewModel(DealersModel::class.java)
        initRv()
        reset()
        request("0", searchKey)
        binding?.run {
            actionTitleBar.setRightClickListener {
                setResult(selectedDealer)
            }
            val dealerId = intent.getStringExtra("selectedDealerId")
            if (dealerId.isNullOrEmpty()) {
                selectedDealerIdFromPrevious = null
            } else {
                selectedDealerIdFromPrevious = dealerId
                // If no rows have arrived yet, nothing is checked; the observer repeats this after
                // every page.
                checkSelectedDealer(dealerId)
            }
            // Pull-to-refresh is off, so the listener is driven by load-more.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // the next page starts after the id of the last loaded item
                    try {
                        // With no items, lastIndex is -1 and the lookup throws; the catch prints
                        // the trace and no request is sent.
                        if (adapter.data.lastIndex <= adapter.data.size) {
                            val lastId = adapter.data[adapter.data.lastIndex].id
                            request(lastId, searchKey)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    reset()
                    request("0", searchKey)
                }
            })
            tvClearDealer.setOnClickListener {
                setResult(null)
            }
            actionTitleBar.setLeftClickListener {
                finish()
            }
            // Each non-blank change restarts paging with the trimmed text; blank input leaves the
            // old results and searchKey unchanged.
            searchEditText.setOnTxtChangedListener { searchEditText: SearchEditText, s: String ->
                if (s.trim().isNotNullNorEmpty()) {
                    reset()
                    searchKey = s.trim()
                    request("0", searchKey)
                }
            }
            // Requests the first page again with the stored searchKey, then hides the keyboard.
            searchEditText.setOnSearchActionListener { v: SearchEditText, s: String ->
                if (s.trim().isNotNullNorEmpty()) {
                    reset()
                    request("0", searchKey)
                    KeyboardUtils.hideSoftInput(this@SelectDealerActivity)
                }
            }
        }
    }

    private fun checkSelectedDealer(dealerId: String?) {
        if (dealerId != null) {
            checkAlreadySelected(dealerId)
            showClearButton(true)
        } else {
            showClearButton(false)
        }
    }

    private fun initRv() {
        adapter = DealerAdapter2(this)
        binding?.run {
            rvDealer.adapter = adapter
            adapter.setOnItemClickListener(object : OnItemClickListener<Any> {
                override fun onItemClickListener(view: View, item: Any?, position: Int) {
                    // Takes the entity from the adapter data by position instead of using the item
                    // argument.
                    selectedDealer = adapter.data[position]
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(
                            LogUtils.generateLog().toString(),
                            "dealer selected ${selectedDealer.toString()}"
                        )
                    }
                    adapter.selectOne(selectedDealer?.id)
                    actionTitleBar.enableConfirm()
                }
            })
            // Orientation 1 is DividerItemDecoration.VERTICAL; the custom divider replaces the
            // default only when the drawable resolves.
            rvDealer.addItemDecoration(DividerItemDecoration(applicationContext, 1).apply {
                getDrawable(R.drawable.public_item_decoration_divider)?.let {
                    setDrawable(it)
                }
            })
        }
    }

    /**
     * Reuses the launching intent, putting the Bundle under the "bundle" extra before finishing.
     */
    private fun setResult(dealer: DealerEntity?) {
        val intent = intent
        val bundle = Bundle()
        if (dealer != null)
            bundle.putSerializable("dealer", dealer)
        else {
            bundle.putSerializable("dealer", null)
        }
        intent.putExtra("bundle", bundle)
        setResult(resultCode, intent)
        finish()
    }

    private fun showClearButton(show: Boolean) {
        binding?.run {
            tvClearDealer.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Matches on code, not id, and unchecks every other row; selectedDealer is filled only when no
     * tap has set it, so the first match wins.
     */
    private fun checkAlreadySelected(dealerId: String) {
        adapter.data.forEach {
            if (it.code == dealerId) {
                it.checked = true
                if (selectedDealer == null) selectedDealer = it
                binding?.actionTitleBar?.enableConfirm()
            } else {
                it.checked = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Results arrive asynchronously through dealerBean, not as a return value.
     */
    private fun request(maxId: String, queryInfo: String) {
        dealersModel.getDealerList(maxId, queryInfo)
    }

    private fun reset() {
        adapter.clear()
    }
}
