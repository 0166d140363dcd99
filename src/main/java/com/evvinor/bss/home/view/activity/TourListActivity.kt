/*
 * Shows a two-page list of store tours, "in recognition" and "recognition complete", with a month
 * label and picker that only matter for the second page. initView reads the intent extras, builds
 * the pager through initVp, wires the listeners and sets the first month label. A month chosen in
 * the picker is formatted twice: as "yyyy-MM" for fragment2.getTourListOfTargetMonth and as the
 * year-month label text. It is also kept in currentSelectedTime so the picker reopens on it.
 * fragment2 is assigned only in initVp, so the pager must be built before any month can be picked.
 */
package com.evvinor.bss.home.view.activity

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.evvinor.bss.home.R
import com.evvinor.bss.home.databinding.ActivityTourListBinding
import com.evvinor.bss.home.view.adapter.TourListPageAdapter
import com.evvinor.bss.home.view.fragment.TourListFragment
import com.evvinor.bss.resource.dialog.ExplainFragment
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.dateFormat
import com.evvinor.bss.sdk.ext.formatDate
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.showSafely
import com.evvinor.bss.sdk.log.LogUtils
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 巡店列表（包括识别中/完成）
 */
class TourListActivity : BaseActivity() {

    /**
     * 已识别标签
     */
    private lateinit var fragment2: TourListFragment

    /**
     * 当前已选择的时间
     */
    private val currentSelectedTime = Calendar.getInstance()

    /**
     * 页面显示起始月份时间戳参数
     */
    var intentTimeMonthQueryMillisecond: Long? = 0

    /**
     * 业务员信息
     */
    var userId: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_tour_list
    }

    private var binding: ActivityTourListBinding? = null

    override fun initView() {
        // Hidden at start because page 0, the in-recognition list, is shown first; onPageSelected
        // toggles it afterwards.
        binding?.tvSelectMonth?.makeGone()
        // 接收参数
        userId = intent.getStringExtra("userId")
        // getLongExtra returns 0 when the extra is absent, so the field is never null after this
        // line; 0 means "use the current month" below.
        intentTimeMonthQueryMillisecond =
            intent.getLongExtra("intentTimeMonthQueryMillisecond", 0L)
        // Must run before the picker can fire, since it assigns fragment2, which the picker
        // callback uses.
        initVp()

        binding?.titleBar?.setRightImageClickListener {
            // 提示弹窗
            ExplainFragment().showSafely(supportFragmentManager)
        }

        binding?.vpTourPages?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Only the completed page (position 1) uses month filtering, so the label shows
                // only there.
                if (position == 0) {
                    // 识别中不显示月份筛选
                    binding?.tvSelectMonth?.makeGone()
                } else {
                    binding?.tvSelectMonth?.makeVisible()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        binding?.setTourList?.setOnCoverClickListener {
            startActivity(Intent(this, TourListSearchActivity::class.java))
        }

        binding?.tvSelectMonth?.setOnClickListener {
            showSelectDateDialog()
        }

        // A positive value labels the month it falls in; 0 or a negative value falls back to the
        // current month. currentSelectedTime is not changed here, so the picker still opens on the
        // current month either way.
        if (intentTimeMonthQueryMillisecond!! > 0) {
            binding?.tvSelectMonth?.text =
                dateFormat("yyyy年MM月", intentTimeMonthQueryMillisecond!!)
        } else {
            val simpleDateFormat = SimpleDateFormat("yyyy年MM月")
            binding?.tvSelectMonth?.text =
                simpleDateFormat.format(System.currentTimeMillis())
        }
    }

    override fun viewBinding(): View? {
        binding = ActivityTourListBinding.inflate(layoutInflater)
        return binding?.root
    }

    private fun initVp() {
        val titles = listOf("识别中", "识别完成")
        // Kept in a field so the month picker can ask this page to reload; page 0 is not affected
        // by month choices.
        fragment2 = TourListFragment.newInstance(2)
        val fragments = listOf(
            // 识别中
            TourListFragment.newInstance(1),
            // 识别完成
            fragment2
        )

        // With two pages, a limit of 2 keeps both fragments alive while switching tabs.
        binding?.vpTourPages?.offscreenPageLimit = 2
        binding?.vpTourPages?.adapter =
            TourListPageAdapter(supportFragmentManager, fragments, titles)
        binding?.tab?.setupWithViewPager(binding?.vpTourPages)
    }

    /**
     * 选择日期,默认选择当前月
     */
    private fun showSelectDateDialog() {
        TimePickerBuilder(this, OnTimeSelectListener { date, v ->
            if (LogUtils.isDebug) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "formatDate ${date.time}; 年: ${
                        date.time.formatDate().get(Calendar.YEAR)
                    }; 月：${date.time.formatDate().get(Calendar.MONTH) + 1}"
                )
            }

            // The same date gives two strings: the query form "yyyy-MM" (month 3 becomes "03") and
            // the display form with the 年 and 月 characters.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM")
            val stampFormat = SimpleDateFormat("yyyy年MM月")

            val formatTime = simpleDateFormat.format(date.time)
            val stampFormatTime = stampFormat.format(date.time)

            binding?.tvSelectMonth?.text = stampFormatTime

            fragment2.getTourListOfTargetMonth(formatTime)

            // Stored last so the next showSelectDateDialog opens on the chosen month.
            currentSelectedTime.time = date

        })
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setDate(currentSelectedTime)
            .setTitleText("请选择巡店日期")
            .build().show()
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

}
