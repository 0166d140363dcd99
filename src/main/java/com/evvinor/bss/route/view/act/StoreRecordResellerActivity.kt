/*
 * Lets the user pick one reseller from a searchable list loaded by
 * StoreRecordModel.queryResellerInfo. The first query sends the default empty value. After that,
 * each non-blank search text, trimmed, clears the rows and starts a new query. The observer saves
 * each response's subclients in schoolList and shows them. A tap checks one row and keeps it in
 * bean. Nothing is sent until the title bar's right action posts bean under STORE_RECORD_RESELLER
 * and closes the screen.
 */
package com.evvinor.bss.route.view.act

import android.view.View

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.ResellerChildBean
import com.evvinor.bss.route.data.entity.StoreResellerEntity
import com.evvinor.bss.route.data.model.StoreRecordModel
import com.evvinor.bss.route.databinding.ActivityStoreRecordSchoolBinding
import com.evvinor.bss.route.view.adapter.StoreRecordResellerAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.net.entity.BaseResponse

import org.greenrobot.eventbus.EventBus

class StoreRecordResellerActivity : BaseActivity() {

    private var binding: ActivityStoreRecordSchoolBinding? = null
    /**
     * Holds the reseller most recently tapped. It is null until a tap, and a new search does not
     * reset it. Confirm posts whatever it holds at that moment, null included.
     */
    private var bean: ResellerChildBean? = null
    /**
     * Holds the latest response list. The click handler rewrites the checked flags on it by
     * position, so it must be the same list the adapter shows.
     */
    private var schoolList: List<ResellerChildBean>? = null

    /* adapter */
    private var adapter: StoreRecordResellerAdapter? = null

    /* viewModel */
    private val model: StoreRecordModel by lazy { StoreRecordModel() }

    override fun layoutId(): Int {
        return R.layout.activity_store_record_school
    }

    override fun initView() {
        binding?.actionTitleBar?.setCenterText("选择分销商")
        request()
        initRv()
        // Posts bean without checking it, so confirming before any tap sends null.
        binding?.actionTitleBar?.setRightClickListener {
            EventBus.getDefault()
                .post(EventEntity(EventFlag.STORE_RECORD_RESELLER, bean))
            finish()
        }
        binding?.actionTitleBar?.setLeftClickListener {
            finish()
        }
    }

    override fun viewBinding(): View? {
        binding = ActivityStoreRecordSchoolBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    /* 初始化adapter */
    private fun initRv() {
        adapter = StoreRecordResellerAdapter(this)
        binding?.rvDealer?.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View?, data: Any, position: Int) {
                binding?.actionTitleBar?.enableConfirm()
                // Single selection: only the entry at the tapped position ends up checked. For
                // example, tapping row 1 of 3 unchecks rows 0 and 2.
                schoolList?.forEachIndexed { index, middlemanEntity ->
                    middlemanEntity.checked = position == index
                }
                adapter?.setData(schoolList)
                // If the tapped item is not a ResellerChildBean, the selection is cleared rather
                // than left at the old value.
                bean = if (data is ResellerChildBean) data else null
            }
        })
        // Runs on every text change. Input such as "  abc " is sent as "abc". Text made only of
        // spaces, or cleared text, starts no query, so the earlier results stay on screen.
        binding?.searchEditText?.setOnTxtChangedListener { view, txt ->
            if (StringExt.isNotNullNorEmpty(txt.trim())) {
                reset()
                request(txt.trim())
            }
        }
        // Same rule as the text-change listener, and it also hides the soft keyboard once a query
        // has started.
        binding?.searchEditText?.setOnSearchActionListener { view, txt ->
            if (StringExt.isNotNullNorEmpty(txt.trim())) {
                reset()
                request(txt.trim())
                KeyboardUtils.hideSoftInput(this)
            }
        }
    }

    /* reset */
    private fun reset() {
        // Only empties the adapter so old rows disappear while the query runs. schoolList and bean
        // keep their old values until the observer replaces the list.
        adapter?.clear()
    }

    /* request */
    private fun request(value: String = "") {
        model?.queryResellerInfo(value)
    }

    /* viewModel */
    override fun viewModelObserve() {
        model?.let {
            it.queryResellerInfo?.observe(this, object : Observer<BaseResponse<StoreResellerEntity>> {
                override fun onChanged(t: BaseResponse<StoreResellerEntity>?) {
                    // Replaces the list as a whole with the new response, so checked flags set on
                    // the earlier list do not carry over.
                    schoolList = t?.body?.subclients
                    adapter?.setData(t?.body?.subclients)
                }

            })
        }
    }


}
