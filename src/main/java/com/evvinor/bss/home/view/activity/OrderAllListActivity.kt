/*
 * Shows the order list for one chosen month by hosting OrderListFragment in a container, and lets
 * the user change the month with a year-and-month picker. The month first comes from the
 * "intentTimeMonthQueryMillisecond" extra, or the current time if that extra is absent.
 * setSelectDate turns it into both the screenTime filter passed to the fragment and the visible
 * label. Each new pick repeats that step and shows a fresh fragment, so setSelectDate must run
 * before addContainerView. Views are looked up lazily with findViewById because view binding is
 * turned off here.
 */
package com.evvinor.bss.home.view.activity

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.evvinor.bss.home.R
import com.evvinor.bss.home.databinding.ActivityOrderAllListBinding
import com.evvinor.bss.home.view.fragment.OrderListFragment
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

/**
 * 订单列表
 */
class OrderAllListActivity : BaseActivity() {
    var userId: String? = null
    /**
     * Sets the picker's initial position; it changes only when a date is picked, not from the
     * intent extra.
     */
    private val currentSelectedTime = Calendar.getInstance()
    /**
     * Full yyyy-MM-dd string of the chosen moment; null until setSelectDate first runs.
     */
    private var screenTime: String? = null
    private val selectDate by lazy {
        findViewById<TextView>(R.id.selectDate)
    }
    private val titleBar by lazy {
        findViewById<CommonTitleBar>(R.id.titleBar)
    }
    private val search by lazy {
        findViewById<SearchEditText>(R.id.search)
    }
    private var intentTimeMonthQueryMillisecond = 0L
    /**
     * Assigned in viewBinding.
     */
    private lateinit var binding: ActivityOrderAllListBinding

    override fun layoutId(): Int {
        return R.layout.activity_order_all_list
    }

    override fun initView() {
        userId = intent.getStringExtra("userId")
        intentTimeMonthQueryMillisecond = intent.getLongExtra("intentTimeMonthQueryMillisecond", System.currentTimeMillis())
        // Must come before addContainerView, which reads screenTime when it creates the fragment.
        setSelectDate(intentTimeMonthQueryMillisecond)
        addContainerView()
        selectDate?.setOnClickListener(View.OnClickListener {
            showTimeSelectDialog()
        })
        titleBar?.setRightImageClickListener(View.OnClickListener {
            FragmentUtil.showSafely(ExplainFragment(), supportFragmentManager)
        })
        search?.setOnCoverClickListener {
            MainRouter.jump("/home/OrderSearchActivity")
        }
    }

    override fun viewBinding(): View {
        return ActivityOrderAllListBinding.inflate(layoutInflater).also { binding = it }.root
    }

    /**
     * 按所选日期重新加载订单列表
     */
    private fun addContainerView() {
        // Each call builds a new fragment from the current screenTime, with -1 as its first
        // argument.
        FragmentUtil.show(
                OrderListFragment.newInstance(-1, screenTime),
                supportFragmentManager,
                R.id.fragmentContainerView
        )
    }

    /**
     * 弹出日期选择对话框
     */
    private fun showTimeSelectDialog() {
        // The picker shows only the year and month wheels and opens on currentSelectedTime.
        val wheelView = TimePickerBuilder(
                this,
                OnTimeSelectListener { date, v ->
                    if (LogUtils.isDebug()) {
                        // Logs only in debug builds; 1 is added to the month field for display.
                        LogUtils.logD(
                                LogUtils.generateLog().toString(),
                                "formatDate " + date.time + "; 年: " + formatDate(date.time)[Calendar.YEAR] +
                                        "; 月：" + (formatDate(date.time)[Calendar.MONTH] + 1)
                        )
                    }
                    setSelectDate(date.time)
                    addContainerView()
                    // Remembered so the next opening of the picker starts on this choice.
                    currentSelectedTime.time = date
                })
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setDate(currentSelectedTime)
                .setTitleText("请选择下单日期")
                .build()
        wheelView.show()
    }

    private fun setSelectDate(millisecond: Long) {
        // Both strings come from the same millis: the filter keeps the day of month, while the
        // label shows only year and month.
        screenTime = dateFormat("yyyy-MM-dd", millisecond)
        selectDate?.text = dateFormat("yyyy年MM月", millisecond)
    }

    override fun isEnableViewBinding(): Boolean {
        return false
    }
}
