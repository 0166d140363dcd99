/*
 * Shows one user's daily figures for a chosen date, with four counts at the top and four tabbed
 * list pages below. On start it falls back to the logged-in user's id when none was passed in. It
 * then builds the pager with today's date and loads the counts with an empty date. Picking a date
 * formats it once for display and once for queries, posts a date-changed event on the default
 * EventBus and reloads the counts. A refresh event reloads the counts for the last picked date,
 * and the title's right text opens the trace screen for that date.
 */
package com.evvinor.bss.home.view.activity

import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.BarUtils
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.DailyDataBean
import com.evvinor.bss.home.data.model.TodayDataModel
import com.evvinor.bss.home.databinding.ActivityTodayDataBinding
import com.evvinor.bss.home.view.adapter.TourListPageAdapter
import com.evvinor.bss.home.view.fragment.HomeCostSignListFragment
import com.evvinor.bss.home.view.fragment.HomeOrderListFragment
import com.evvinor.bss.home.view.fragment.ShopRegisterListFragment
import com.evvinor.bss.home.view.fragment.TodayTourListFragment
import com.evvinor.bss.sdk.base.act.BaseNoStatusBarActivity
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.notEmpty

import java.text.SimpleDateFormat
import java.util.Calendar

import org.greenrobot.eventbus.EventBus

/**
 * 今日数据
 */
class TodayDataActivity : BaseNoStatusBarActivity() {
    /**
     * Assigned in viewBinding(); every later access goes through safe calls, so a null binding
     * just skips the view updates.
     */
    private var binding: ActivityTodayDataBinding? = null
    override fun layoutId(): Int {
        return R.layout.activity_today_data
    }

    override fun viewBinding(): View? {
        binding = ActivityTodayDataBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    /**
     * Filled by ARouter injection from the "userId" extra; if it is still empty, initView replaces
     * it with the logged-in user's id.
     */
    @JvmField
    @Autowired(name = "userId")
    var userId: String = ""

    @JvmField
    @Autowired(name = "oldId")
    var oldId: String = ""

    @JvmField
    @Autowired(name = "phone")
    var phone: String = ""

    @JvmField
    @Autowired(name = "name")
    var name: String = ""

    /**
     * Stays null until a date is picked, so opening the trace screen before that sends a null
     * queryDate.
     */
    private var time4Query: String? = null
    private val currentSelectTime = Calendar.getInstance()
    private val model by lazy {
        TodayDataModel()
    }

    /**
     * sdf gives the display text with Chinese year/month/day suffixes; sdf4Query gives the
     * dash-separated form sent with requests and events.
     */
    private val sdf = SimpleDateFormat("yyyy年MM月dd日")
    private val sdf4Query = SimpleDateFormat("yyyy-MM-dd")

    /**
     * 展示的时间
     */
    var showTime = ""

    /**
     * 查询的时间
     */
    var requestTime = ""

    override fun initView() {
        setTotalBarLayoutParams(binding?.viewStatusBar, binding?.viewContainer)
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.public_2D74DB))
        if (userId.isEmpty()) {
            userId = UserDao.getId().notEmpty()
        }
        if (name.isNotEmpty()) {
            binding?.titleData?.setTitle(name)
        } else {
            binding?.titleData?.setTitle(UserDao.getName())
        }
        initVp()
        binding?.tvDate?.text = sdf.format(System.currentTimeMillis())
        binding?.tvDate?.setOnClickListener {
            showTimeSelectDialog()
        }
        binding?.titleData?.setRightTxtClickListener{
            val intent = Intent(this, TraceActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("queryDate", time4Query)
            startActivity(intent)
        }
        // The first load sends an empty date, and requestTime also starts empty, so a refresh
        // before any pick sends the same request.
        model.getTodayDataBean("", userId, oldId)
    }

    private fun initVp() {
        val tabs =
            listOf("巡店记录", "订货记录", "网点登记", "签收条")
        // All four pages start with today's date in query form; later picks are not passed here
        // but are broadcast through the event posted in the picker callback.
        val currentDate = sdf4Query.format(System.currentTimeMillis())
        val pages = listOf(
            TodayTourListFragment.newInstance(currentDate),
            HomeOrderListFragment.newInstance(currentDate),
            ShopRegisterListFragment.newInstance(currentDate),
            HomeCostSignListFragment.newInstance(currentDate)
        )
        // With four pages, a limit of 3 keeps every page alive whichever tab is shown, so none is
        // recreated when switching tabs.
        binding?.vpToday?.offscreenPageLimit = 3
        binding?.vpToday?.adapter = TourListPageAdapter(supportFragmentManager, pages, tabs)
        binding?.tab?.setupWithViewPager(binding?.vpToday)
    }

    private fun showTimeSelectDialog() {
        val timePicker: TimePickerView = TimePickerBuilder(
            this
        ) { date, v -> //选中事件回调
            var createTime = date.time
            showTime = sdf.format(createTime)
            binding?.tvDate?.text = showTime
            // Saving the picked date makes the picker reopen on it, because setDate below reads
            // currentSelectTime.
            currentSelectTime.time = date
            requestTime = sdf4Query.format(createTime)
            time4Query = requestTime
            EventBus.getDefault().post(EventEntity(EventFlag.HOME_DATA_DATE_CHANGED, requestTime))
            model.getTodayDataBean(requestTime, userId, oldId)
        }
            .setTitleText("请选择日期")
            .setDate(currentSelectTime)
            .build()
        timePicker.show()
    }

    override fun viewModelObserve() {
        model.todayDataBean.observe(this) {
            // Responses with a non-zero error are dropped, so the previous counts stay on screen.
            if (it?.error == 0) {
                val body = it.body
                renderUi(body)
            }
        }
    }

    override fun setTotalBarLayoutParams(
        viewStatusBar: View?,
        viewContainer: View?
    ) {
        super.setTotalBarLayoutParams(viewStatusBar, viewContainer)
    }

    private fun renderUi(bean: DailyDataBean?) {
        if (bean != null) {
            binding?.kvOrderCount?.setValueTxt("${bean.saleCount}箱")
            binding?.kvRegShopCount?.setValueTxt("${bean.registerCount}家")
            binding?.kvTourCount?.setValueTxt("${bean.shopTourNumber}家")
            binding?.kvOutCount?.setValueTxt("${bean.notDailyCount}家")
        }
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        if (event?.flag == EventFlag.REFRESH_TODAY_DATA) {
            // Reuses the last picked query date, or the empty initial one, so a refresh never
            // resets to today.
            model.getTodayDataBean(requestTime, userId, oldId)
        }
    }
}
