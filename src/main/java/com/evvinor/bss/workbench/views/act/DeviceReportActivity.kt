/*
 * Shows a form for filing a device report: the user toggles report types from a wrapping grid,
 * types a reason, picks start and end days, and submits through ReportModel. The screen edits the
 * injected submitData entity in place as fields change, while two Calendar fields hold the picked
 * days for the date checks. The submit click checks every input in a fixed order before it shows
 * the loading dialog and sends the entity. The reportApply observer hides that dialog and either
 * opens the report detail screen or reports the error.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ReportApplyFinish
import com.evvinor.bss.workbench.data.model.ReportModel
import com.evvinor.bss.workbench.databinding.ActivityDeviceReportBinding
import com.evvinor.bss.workbench.views.adapter.DeviceReportAdapter
import com.evvinor.middle.bean.DeviceReportSubmitEntity
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DeviceReportActivity : BaseActivity() {

    private var binding: ActivityDeviceReportBinding? = null
    private var adapter: DeviceReportAdapter? = null

    /**
     * Exposed as a plain field so an injector can assign it straight from the launching intent
     * before initView reads allReportType.
     */
    @JvmField
    var submitData: DeviceReportSubmitEntity? = null

    private val model by lazy { viewModel(ReportModel::class.java) }
    private val currentSelectStartTime: Calendar = Calendar.getInstance()
    private val currentSelectEndTime: Calendar = Calendar.getInstance()
    /**
     * Maps each report type label to whether it is selected; the adapter gets the same map
     * instance, so toggles here show in its rows.
     */
    private val selectedReportTypeMap = mutableMapOf<String, Boolean>()
    private val loading: LoadingUtils by lazy { LoadingUtils() }
    private val sdf = SimpleDateFormat("yyyy-MM-dd")

    companion object {
        const val MAX_INPUT_COUNT = 100
        enum class SelectTimeType {
            StartTime, EndTime
        }
    }

    override fun layoutId(): Int = R.layout.activity_device_report

    override fun isEnableViewBinding(): Boolean = true

    override fun dispatchKeyBoard(): Boolean = true

    override fun viewBinding(): View? {
        binding = ActivityDeviceReportBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView() {
        adapter = DeviceReportAdapter(this).apply {
            selectedDataMap = selectedReportTypeMap
        }

        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding?.reportRecyclerview?.layoutManager = layoutManager
        binding?.reportRecyclerview?.adapter = adapter

        adapter?.setOnItemClickListener(object : OnItemClickListener<Any?> {
            override fun onItemClickListener(view: View?, data: Any?, position: Int) {
                if (data is String && data.isNotEmpty()) {
                    // A missing entry counts as unselected, so the first tap selects it and the
                    // next tap clears it.
                    selectedReportTypeMap[data] = !(selectedReportTypeMap[data] ?: false)
                    adapter?.runNotifyItemChanged(position)
                }
            }
        })

        binding?.reportSubmit?.enable()

        // Splits the slash-joined type list, e.g. "A/B" gives two toggleable items, each starting
        // unselected; a null submitData leaves the list empty.
        val allReportTypes = submitData?.allReportType?.split("/")
        allReportTypes?.forEach {
            selectedReportTypeMap[it] = false
        }
        adapter?.setData(allReportTypes)

        binding?.selectStartTime?.setOnClickListener {
            showTimeSelector(SelectTimeType.StartTime)
        }

        binding?.selectEndTime?.setOnClickListener {
            showTimeSelector(SelectTimeType.EndTime)
        }

        binding?.reportReason?.addTextChangedListener(object : YqTextChangeListener() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                val content = s?.toString()
                submitData?.reportReason = content
                // The counter only shows the length against the limit, e.g. "12/100", and does not
                // cut the text.
                binding?.reportReasonProgress?.text = "${content?.length ?: 0}/$MAX_INPUT_COUNT"
            }
        })

        // Only registers the submit click handler; nothing is sent here.
        submitReport()
    }

    override fun viewModelObserve() {
        model?.reportApply?.observe(this) {
            loading.hide()
            when (it?.error) {
                0 -> {
                    // Success needs a reportId; without one the screen stays open and nothing else
                    // happens.
                    val item = it.body as? ReportApplyFinish
                    if (item?.reportId != null) {
                        finish()
                        WorkbenchRouter.jumpToReportDetail(item.reportId)
                        EventBus.getDefault().post(EventEntity(EventFlag.REFRESH_REPORT_DEVICE_DETAIL, null))
                    }
                }
                // Error code 601 shows a dialog that must be dismissed, while other errors show a
                // toast.
                601 -> alert(it.message ?: "申请报备失败")
                else -> ToastExt.show(it.message ?: "申请报备失败")
            }
        }
    }

    private fun showTimeSelector(type: SelectTimeType) {
        KeyboardUtils.hideSoftInput(this)
        val builder = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                // The picker opens on the current selection, and both Calendars start at the
                // moment the screen was created.
                val dateTime = date!!.time
                val calendar = Calendar.getInstance()
                calendar.time = date
                val dateStr = sdf.format(dateTime)
                when (type) {
                    SelectTimeType.StartTime -> {
                        // Kotlin's indexed set calls set(year, month, day, hour, minute, second),
                        // so the start becomes 01:00:00 on the picked day while the end below
                        // becomes 00:00:00; picking the same day for both leaves the start one
                        // hour after the end.
                        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 1, 0] =
                            0
                        binding?.selectStartTime?.text = dateStr
                        currentSelectStartTime.time = calendar.time
                        submitData?.startDate = dateStr
                    }
                    else -> {
                        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 0, 0] =
                            0
                        binding?.selectEndTime?.text = dateStr
                        currentSelectEndTime.time = calendar.time
                        submitData?.endDate = dateStr
                    }
                }
            }
        }).setTitleText("请选择日期")
        var initDate: Calendar = when (type) {
            SelectTimeType.StartTime -> {
                currentSelectStartTime
            }
            else -> {
                currentSelectEndTime
            }
        }
        builder.setDate(initDate)
        builder.build().show()
    }

    private fun submitReport() {
        binding?.reportSubmit?.setDebouncedOnClickListener {
            val calendar = Calendar.getInstance()
            val month = calendar.get(Calendar.MONTH)
            // Day 0 rolls back to the last day of the previous month
            calendar.set(calendar.get(Calendar.YEAR), month, 0)

            // Whole days between the two picks, rounded down: start day 1 at 01:00 and end day 31
            // at 00:00 give 29 days 23 hours, so 29.
            val interval = (currentSelectEndTime.time.time - currentSelectStartTime.time.time) / (1000 * 60 * 60 * 24L)

            val selectedMap = selectedReportTypeMap.filter { it.value }
            val submitData = submitData ?: return@setDebouncedOnClickListener
            // Joins the selected labels in map insertion order, e.g. A and C of A/B/C give "A/C";
            // with nothing selected it stores an empty string before the check below rejects it.
            submitData?.reportType = run {
                var result = ""
                var flag = 1
                selectedMap.forEach {
                    result += it.key
                    if (flag++ != selectedMap.size) result += "/"
                }
                result
            }

            if (selectedMap.isEmpty()) {
                ToastExt.show("请选择报备类型")
                return@setDebouncedOnClickListener
            }

            if (submitData?.reportReason == null || submitData?.reportReason.isNullOrEmpty()) {
                ToastExt.show("请输入报备原因")
                return@setDebouncedOnClickListener
            }
            if (submitData?.startDate == null) {
                ToastExt.show("请选择开始时间")
                return@setDebouncedOnClickListener
            }
            if (submitData?.endDate == null) {
                ToastExt.show("请选择结束时间")
                return@setDebouncedOnClickListener
            }

            // With today at March 15 10:00 the bound is February 28 10:00, so a start of March 1
            // passes and a start of February 28 at 01:00 fails.
            if (currentSelectStartTime.before(calendar)) {
                alert("报备的开始时间不得早于本月。")
                return@setDebouncedOnClickListener
            }

            if (currentSelectStartTime.after(currentSelectEndTime)) {
                alert("报备的结束时间必须晚于开始时间！")
                return@setDebouncedOnClickListener
            }

            // A span of exactly 30 whole days is still allowed.
            if (interval > 30) {
                alert("报备时长不能超过30天！")
                return@setDebouncedOnClickListener
            }

            loading.show(activity)
            model?.submitReportApply(submitData)
        }
    }

    /**
     * Shows the message as the dialog title with a single confirm button that only closes it.
     */
    private fun alert(message: String) {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle(message)
            .setRightButton("确定") { }
            .show()
    }
}
