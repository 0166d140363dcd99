/*
 * Lets the user pick one school from a searchable list and returns the pick through EventBus.
 * initView runs an unfiltered query and wires the list and search box, and the observer in
 * viewModelObserve pushes each result into both schoolList and the adapter. Tapping a row checks
 * only that row, enables confirm and keeps its bean. The right title-bar action posts that bean
 * with STORE_RECORD_SCHOOL and closes the screen.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.SchoolChildBean
import com.evvinor.bss.route.data.model.StoreRecordModel
import com.evvinor.bss.route.databinding.ActivityStoreRecordSchoolBinding
import com.evvinor.bss.route.view.adapter.StoreRecordSchoolAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import org.greenrobot.eventbus.EventBus

class StoreRecordSchoolActivity : BaseActivity() {

    private var adapter: StoreRecordSchoolAdapter? = null
    /**
     * Whatever this holds when confirm is pressed is posted, including null if no row was tapped.
     */
    private var schoolBean: SchoolChildBean? = null
    private var schoolList: MutableList<SchoolChildBean>? = null
    private var binding: ActivityStoreRecordSchoolBinding? = null

    private val model by lazy {
        StoreRecordModel()
    }

    override fun layoutId(): Int {
        return R.layout.activity_store_record_school
    }

    override fun initView() {
        request()
        initRv()

        binding?.actionTitleBar?.setRightClickListener {
            EventBus.getDefault().post(EventEntity(EventFlag.STORE_RECORD_SCHOOL, schoolBean))
            finish()
        }
        binding?.actionTitleBar?.setLeftClickListener {
            finish()
        }
    }

    override fun viewBinding(): View {
        binding = ActivityStoreRecordSchoolBinding.inflate(layoutInflater)
        return binding!!.root
    }

    private fun initRv() {
        adapter = StoreRecordSchoolAdapter(this)
        binding?.rvDealer?.adapter = adapter
        adapter?.setOnItemClickListener(object : OnItemClickListener<Any?> {
            override fun onItemClickListener(view: View, data: Any?, position: Int) {
                binding?.actionTitleBar?.enableConfirm()
                // For example, tapping position 2 of 4 sets checked on index 2 only and clears 0,
                // 1 and 3, then the list is re-set so every row redraws.
                schoolList?.forEachIndexed { index, value ->
                    value.checked = position == index
                }
                adapter?.setData(schoolList)
                schoolBean = data as? SchoolChildBean
            }
        })

        // Blank or whitespace-only text is ignored, so clearing the box keeps the last result
        // instead of reloading the full list.
        binding?.searchEditText?.setOnTxtChangedListener { editText, s ->
            if (s.trim().toString().isNotNullNorEmpty()) {
                reset()
                request(s.trim().toString())
            }
        }

        binding?.searchEditText?.setOnSearchActionListener { view, string ->
            if (string.trim().toString().isNotNullNorEmpty()) {
                reset()
                request(string.trim().toString())
                KeyboardUtils.hideSoftInput(this)
            }
        }
    }

    private fun reset() {
        adapter?.clear()
    }

    /**
     * The empty default asks for the unfiltered list, and results arrive only through the
     * observer.
     */
    private fun request(searchKey: String = "") {
        model.querySchoolInfo(searchKey)
    }

    override fun viewModelObserve() {
        model.querySchoolInfo?.observe(this) {
            schoolList = it?.body?.schools
            adapter?.setData(it?.body?.schools)
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }
}
