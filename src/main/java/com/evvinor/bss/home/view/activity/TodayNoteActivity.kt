/*
 * Shows a user's day or month note summary: one container swaps between a day fragment and a month
 * fragment, and the activity asks TodayNoteModel for data for the chosen date. The day/month mode,
 * the sub-tab position and the chosen dates are kept in fields. Changes arrive through
 * tabLayoutChooseLiveData and responseTabLayoutDayAndMonthPosition, and the observers of both call
 * request(), which runs the day or the month query. A successful response is re-posted into the
 * activity's top-bean LiveData and announced on EventBus. userId, oldId, phone and name are copied
 * from intent extras by the ARouter injector class.
 */
package com.evvinor.bss.home.view.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.BarUtils
import com.evvinor.bss.home.R
import com.evvinor.bss.home.data.entity.today.TodayNoteDayTopBean
import com.evvinor.bss.home.data.entity.today.TodayNoteMonthTopBean
import com.evvinor.bss.home.data.model.TodayNoteModel
import com.evvinor.bss.home.databinding.HomeActivityTodayNoteBinding
import com.evvinor.bss.home.view.fragment.TodayNoteTabDayFragment
import com.evvinor.bss.home.view.fragment.TodayNoteTabMonthFragment
import com.evvinor.bss.sdk.base.act.BaseNoStatusBarActivity
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.dateFormat
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.maskPhoneMiddle4Digits
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.ext.viewModel
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class TodayNoteActivity : BaseNoStatusBarActivity() {

    /**
     * Null until viewBinding() inflates it; every view access uses ?., so calls made before then
     * do nothing.
     */
    var binding: HomeActivityTodayNoteBinding? = null

    /**
     * Sub-tab position, sent to the model as queryType + 1.
     */
    var tabLayoutChoosePosition: Int = 0
    /**
     * 0 means day mode and anything else means month mode; it picks the query in request() and the
     * picker in the date click handler.
     */
    private var tabLayoutDayAndMonthPosition: Int = 0

    /**
     * The explicit getTime4Query() below would clash with the property's default JVM getter name,
     * so the getter is renamed on the JVM.
     */
    @get:JvmName("time4QueryValue")
    var time4Query: String? = null
    fun getTime4Query() = time4Query
    var time4MonthQuery: String? = null
    /**
     * Set to now at start and to the picked month's epoch millis; nothing shown here reads it.
     */
    var timeMonthQueryMillisecond: Long = 0

    /**
     * An empty value is replaced by UserDao.id in initView.
     */
    @JvmField
    var userId: String = ""

    @JvmField
    var oldId: String = ""

    @JvmField
    var phone: String = ""

    @JvmField
    var name: String = ""

    var tabLayoutTabMap: MutableMap<Int, View> = mutableMapOf()
    private val model: TodayNoteModel by lazy {
        viewModel(TodayNoteModel::class.java)
    }

    /**
     * Each post is a new one-entry map from the current sub-tab position to the search text.
     */
    val searchLayoutSelected = MutableLiveData<MutableMap<Int, String>>()

    var responseTodayNoteDayTopBean: MutableLiveData<TodayNoteDayTopBean>? = MutableLiveData<TodayNoteDayTopBean>()
    var responseTodayNoteMonthTopBean: MutableLiveData<TodayNoteMonthTopBean>? = MutableLiveData<TodayNoteMonthTopBean>()
    var tabLayoutChooseLiveData = MutableLiveData<Int>()
    var responseTabLayoutDayAndMonthPosition = MutableLiveData<Int>()
    var responseTabLayoutMonthPosition = MutableLiveData<Int>()
    /**
     * Shared by both pickers as their starting date and updated with every pick, so reopening
     * either picker starts at the last chosen date.
     */
    val currentSelectTime = Calendar.getInstance()


    private val fragmentManager: FragmentManager by lazy {
        this@TodayNoteActivity.supportFragmentManager
    }

    private val baseFragment: BaseFragment? by lazy {
        fragmentManager.findFragmentById(R.id.viewContainer) as BaseFragment?
    }
    /**
     * Index 0 is the day fragment and 1 the month fragment; addFragments must fill it before
     * onTabItemSelected indexes it.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun layoutId(): Int {
        return R.layout.home_activity_today_note
    }

    override fun initView() {
        if (userId.isEmpty()) {
            userId = UserDao.id.notEmpty()
        }
        setTotalBarLayoutParams(binding?.viewStatusBar, binding?.coordinatorLayout)
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.public_2D74DB))
        binding?.dayTopSearchLayout?.root?.makeGone()
        time4Query = dateFormat(sdf4QueryYearAndMonthAndDay)
        time4MonthQuery = dateFormat(sdf4QueryYearAndMonth)
        timeMonthQueryMillisecond = System.currentTimeMillis()
        binding?.statusBarTabLayout?.todayNoteNavigationTime?.text = time4Query
        // postValue delivers on the main thread later, after the observer below is attached, so
        // this triggers the first request().
        tabLayoutChooseLiveData.postValue(tabLayoutChoosePosition)
        addFragments()

        // Shows the day fragment and posts 0 to the day/month LiveData, whose observer also calls
        // request().
        onTabItemSelected(0)

        tabLayoutChooseLiveData.observe(this, { integer ->
            tabLayoutChoosePosition = integer
            request()
        })

        // Mode 0 shows the day date and the trace button; month mode shows the month text and
        // hides the trace button, which only carries a day date.
        responseTabLayoutDayAndMonthPosition.observe(this, { integer ->
            when (integer) {
                0 -> {
                    binding?.statusBarTabLayout?.todayNoteNavigationTime?.text = time4Query
                    binding?.statusBarLayout?.todayNoteNavigationTravel?.makeVisible()
                }
                else -> {
                    binding?.statusBarTabLayout?.todayNoteNavigationTime?.text = time4MonthQuery
                    binding?.statusBarLayout?.todayNoteNavigationTravel?.makeGone()
                }
            }
            request()
        })

        if (name.isEmpty()) {
            binding?.statusBarLayout?.todayNoteTitle?.setText("个人数据")
            binding?.statusBarLayout?.todayNotePhoneNumber?.makeGone()
        } else {
            binding?.statusBarLayout?.todayNoteTitle?.setText(name)
            binding?.statusBarLayout?.todayNotePhoneNumber?.makeVisible()
            binding?.statusBarLayout?.todayNotePhoneNumber?.text = phone.maskPhoneMiddle4Digits()
        }

        binding?.statusBarTabLayout?.todayNoteDataDay?.setOnClickListener {
            onTabItemSelected(0)
            binding?.statusBarTabLayout?.todayNoteDataMonth?.setTextColor(ActivityCompat.getColor(this, R.color.public_FFFFFF))
            binding?.statusBarTabLayout?.todayNoteDataMonth?.setBackgroundResource(R.drawable.public_shape_4082e2_bg_radius_4)
            binding?.statusBarTabLayout?.todayNoteDataDay?.setTextColor(ActivityCompat.getColor(this, R.color.public_2D74DB))
            binding?.statusBarTabLayout?.todayNoteDataDay?.setBackgroundResource(R.drawable.public_shape_ffffff_bg_radius_4)
        }
        binding?.statusBarTabLayout?.todayNoteDataMonth?.setOnClickListener {
            onTabItemSelected(1)
            binding?.statusBarTabLayout?.todayNoteDataMonth?.setTextColor(ActivityCompat.getColor(this, R.color.public_2D74DB))
            binding?.statusBarTabLayout?.todayNoteDataMonth?.setBackgroundResource(R.drawable.public_shape_ffffff_bg_radius_4)
            binding?.statusBarTabLayout?.todayNoteDataDay?.setTextColor(ActivityCompat.getColor(this, R.color.public_FFFFFF))
            binding?.statusBarTabLayout?.todayNoteDataDay?.setBackgroundResource(R.drawable.public_shape_4082e2_bg_radius_4)
        }
        binding?.statusBarTabLayout?.todayNoteNavigationTime?.setOnClickListener {
            // Mode 0 opens the full-date picker; month mode opens the year-month picker.
            when (tabLayoutDayAndMonthPosition) {
                0 -> showTimeSelectDialog()
                else -> showTimeSelectYearAndMonthDialog()
            }
        }

        // 轨迹查询
        binding?.statusBarLayout?.todayNoteNavigationTravel?.setOnClickListener {
            val intent = Intent(this, TraceActivity::class.java)
            intent.putExtra("userId", userId)
            // Always the day date, even if a month has been picked.
            intent.putExtra("queryDate", time4Query)
            startActivity(intent)
        }

        binding?.statusBarLayout?.todayNoteNavigationBack?.setOnClickListener {
            finish()
        }

        // 回调事件
        binding?.dayTopSearchLayout?.searchLayout?.setOnTxtChangedListener { editView, str ->
            searchLayoutSelected.postValue(mutableMapOf(Pair(tabLayoutChoosePosition, str)))
        }

        // Submitting the search posts the same map as a text change; cancelling posts an empty
        // string for the current sub-tab.
        binding?.dayTopSearchLayout?.searchLayout?.setOnSearchActionListener { editView, str ->
            searchLayoutSelected.postValue(mutableMapOf(Pair(tabLayoutChoosePosition, str)))
        }

        binding?.dayTopSearchLayout?.searchLayout?.setOnSearchCancelListener {
            searchLayoutSelected.postValue(mutableMapOf(Pair(tabLayoutChoosePosition, "")))
        }
    }

    private fun addFragments() {
        fragments.add(TodayNoteTabDayFragment())
        fragments.add(TodayNoteTabMonthFragment())
    }

    private fun onTabItemSelected(position: Int) {
        // The local fragments list below shadows the field and holds every fragment the manager
        // knows, not only the two tabs.
        val transaction: FragmentTransaction =
            activity.supportFragmentManager.beginTransaction()
        val fragmentManager: androidx.fragment.app.FragmentManager =
            activity.supportFragmentManager
        val fragmentBase: BaseFragment? =
            fragmentManager.findFragmentById(com.evvinor.bss.home.R.id.viewContainer) as BaseFragment?
        val target: Fragment = fragments[position]
        val fragments: List<Fragment> = fragmentManager.fragments
        // The target is added only when the container is empty or the manager doesn't hold it yet,
        // so switching back reuses the existing instance.
        if (fragmentBase === null || !fragments.contains(target)) {
            transaction.add(com.evvinor.bss.home.R.id.viewContainer, target)
        }
        // Hides every known fragment, then shows only the target, so exactly one tab is visible
        // after the commit.
        for (frag in fragments) {
            transaction.hide(frag)
        }
        transaction.show(target)
        transaction.commitAllowingStateLoss()
        // Runs the commit at once, so the next switch sees the target in fragmentManager.fragments
        // and does not add it twice.
        fragmentManager.executePendingTransactions()
        tabLayoutDayAndMonthPosition = position
        responseTabLayoutDayAndMonthPosition.postValue(position)
        when (position) {
            1 -> {
                // Only the month tab, position 1, posts to this LiveData; switching to day posts
                // nothing here.
                responseTabLayoutMonthPosition.postValue(position)
            }
        }
        // The search bar is hidden after every tab switch.
        binding?.dayTopSearchLayout?.root?.makeGone()
    }

    override fun viewBinding(): View? {
        binding = HomeActivityTodayNoteBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * Delegates to the base class unchanged.
     */
    override fun setTotalBarLayoutParams(viewStatusBar: View?, viewContainer: View?) {
        super.setTotalBarLayoutParams(viewStatusBar, viewContainer)
    }

    private fun request() {
        when (tabLayoutDayAndMonthPosition) {
            0 -> requestByDay(time4Query, tabLayoutChoosePosition)
            else -> requestByMonth(time4MonthQuery, tabLayoutChoosePosition)
        }
    }

    private fun requestByDay(queryDate: String? = null, queryType: Int = 1) {
        // The sub-tab position is shifted by one, so position 0 is sent as type 1 and position 1
        // as type 2.
        model.queryTodayNoteDayInfo(queryDate, queryType + 1, userId)
    }

    private fun requestByMonth(queryDate: String? = null, queryType: Int = 1) {
        model.queryTodayNoteMonthInfo(queryDate, queryType + 1, userId)
    }

    override fun viewModelObserve() {
        super.viewModelObserve()

        model.responseTodayNoteDayInfo.observe(this) {
            // Only error code 0 is handled; other codes leave the top bean and the event
            // untouched.
            when (it.error) {
                0 -> {
                    responseTodayNoteDayTopBean?.postValue(it.body)
                    EventBus.getDefault().post(EventEntity(EventFlag.HOME_DATA_DATE_CHANGED, time4Query))
                }
            }
        }

        model.responseTodayNoteMonthInfo.observe(this) {
            when (it.error) {
                0 -> {
                    responseTodayNoteMonthTopBean?.postValue(it.body)
                    // The event carries time4Query in the month branch too.
                    EventBus.getDefault().post(EventEntity(EventFlag.HOME_DATA_DATE_CHANGED, time4Query))
                }
            }
        }

    }

    /**
     * After a date is picked, this updates time4Query, the header text and currentSelectTime, then
     * reposts the sub-tab position 200 ms later, so the observer in initView runs request() with
     * the new date.
     */
    private fun showTimeSelectDialog() {
        val timePickerView =
            TimePickerBuilder(this) { date, v ->
                time4Query = dateFormat(sdf4QueryYearAndMonthAndDay, date.time)
                binding?.statusBarTabLayout?.todayNoteNavigationTime?.text = time4Query
                currentSelectTime.time = date
                Handler(Looper.myLooper()!!).postDelayed({
                    tabLayoutChooseLiveData.postValue(tabLayoutChoosePosition)
                }, 200)
            }
                .setTitleText("请选择日期")
                .setDate(currentSelectTime)
                .build()
        timePickerView.show()
    }

    /**
     * Same flow as the day picker, but it stores the picked month as millis and as a yyyy-MM
     * string, and shows only year and month columns.
     */
    private fun showTimeSelectYearAndMonthDialog() {
        val timePickerView =
            TimePickerBuilder(this) { date, v ->
                timeMonthQueryMillisecond = date.time
                time4MonthQuery = dateFormat(sdf4QueryYearAndMonth, date.time)
                binding?.statusBarTabLayout?.todayNoteNavigationTime?.text = time4MonthQuery
                currentSelectTime.time = date
                Handler(Looper.myLooper()!!).postDelayed({
                    tabLayoutChooseLiveData.postValue(tabLayoutChoosePosition)
                }, 200)
            }
                .setType(booleanArrayOf(true, true, false, false, false, false)) //是否显示年月日时分秒,默认全部显示.
                .setTitleText("请选择日期")
                .setDate(currentSelectTime)
                .build()
        timePickerView.show()
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    companion object {
        /**
         * Patterns for dateFormat: "yyyy-MM" for month queries and "yyyy-MM-dd" for day queries
         * and TraceActivity.
         */
        private const val sdf4QueryYearAndMonth = "yyyy-MM"
        private const val sdf4QueryYearAndMonthAndDay = "yyyy-MM-dd"
    }

}
