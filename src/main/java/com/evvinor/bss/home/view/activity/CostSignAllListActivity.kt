/*
 * Shows cost sign records for one chosen month by placing a list fragment, built from a query date
 * string, in the container. On start the date comes from the current time. Each pick in the
 * year-month picker updates the date and its label, then shows a new list fragment for that date.
 * The title icon opens an explanation dialog, and tapping the search cover opens the search
 * screen.
 */
package com.evvinor.bss.home.view.activity

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.evvinor.bss.home.R
import com.evvinor.bss.home.databinding.ActivityCostSignAllListBinding
import com.evvinor.bss.home.view.fragment.CostSignListFragment
import com.evvinor.bss.resource.dialog.ExplainFragment
import com.evvinor.bss.resource.edit.SearchEditText
import com.evvinor.bss.resource.title.CommonTitleBar
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.dateFormat
import com.evvinor.bss.sdk.ext.formatDate
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.router.main.MainRouter
import java.util.Calendar
import java.util.Date

class CostSignAllListActivity : BaseActivity() {
    /**
     * Holds the full day in yyyy-MM-dd form, while the visible label shows only the year and
     * month.
     */
    private var queryDate: String? = null   // 上送服务器的查询时间
    /**
     * Kept so the picker reopens on the last chosen value.
     */
    private val currentSelectedTime: Calendar = Calendar.getInstance()
    private val titleBar by lazy { findViewById<CommonTitleBar>(R.id.titleBar) }
    private val selectDate by lazy { findViewById<TextView>(R.id.selectDate) }
    private val search by lazy { findViewById<SearchEditText>(R.id.search) }

    override fun layoutId(): Int = R.layout.activity_cost_sign_all_list

    override fun isEnableViewBinding(): Boolean {
        return false
    }

    override fun initView() {
        // Must run before addContainerView, because the fragment takes queryDate at the moment it
        // is built.
        setSelectDate(System.currentTimeMillis())
        addContainerView()

        titleBar?.setRightImageClickListener {
            FragmentUtil.showSafely(ExplainFragment(), supportFragmentManager)
        }

        selectDate?.setOnClickListener {
            showTimeSelectDialog()
        }

        search?.setOnCoverClickListener {
            MainRouter.jump(
                "/home/CostSignSearchActivity"
            )
        }
    }

    private lateinit var binding: ActivityCostSignAllListBinding
    override fun viewBinding(): View {
        binding = ActivityCostSignAllListBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun addContainerView() {
        // Each call shows a new fragment instance carrying the current queryDate, so the list is
        // rebuilt rather than filtered in place.
        FragmentUtil.show(CostSignListFragment.newInstance(-1, queryDate), supportFragmentManager, R.id.fragmentContainerView)
    }

    /**
     * The library's type flags run year, month, day, hour, minute, second, so only the year and
     * month wheels show.
     */
    private fun showTimeSelectDialog() {
        // 弹出时间弹框
        val pvTime = TimePickerBuilder(
            this
        ) { date: Date, _ ->
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "formatDate " + date.time + "; 年: " + date.time.formatDate()
                        .get(Calendar.YEAR) + "; 月：" + (date.time.formatDate()
                        .get(Calendar.MONTH) + 1)
                )
            }
            // Runs before addContainerView so the new fragment gets the picked date.
            setSelectDate(date.time)

            addContainerView()
            currentSelectedTime.time = date
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .setDate(currentSelectedTime)
            .setTitleText("请选择发起日期")
            .build()
        pvTime.show()
    }

    /**
     * Both strings come from the same millisecond value, so the label and the query always name
     * the same month.
     */
    private fun setSelectDate(millionSecond: Long) {
        queryDate = dateFormat("yyyy-MM-dd", millionSecond)
        selectDate?.text = dateFormat("yyyy年MM月", millionSecond)
    }
}
