/*
 * Screen for binding a device to a store: the user fills in a store, a device and a start date,
 * then submits them to DeviceBindModel. A store can arrive prefilled through the "bean" intent
 * extra, or from the store picker through an event handled in onMessageEvent. The device picker is
 * reached only after a store is set, and it answers through the same event handler. The submit
 * button runs checkValidate, which marks missing fields red before doBind sends shopId, deviceId
 * and the date. The bindResult observer then shows a toast, broadcasts the store id and closes the
 * screen on success.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.Shop
import com.evvinor.bss.workbench.data.entity.UnbindedDeviceBean
import com.evvinor.bss.workbench.data.model.DeviceBindModel
import com.evvinor.bss.workbench.databinding.ActivityBindDeviceBinding
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.evvinor.middle.router.users.UserRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.evvinor.net.entity.BaseResponse
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * ================================================
 *      设备绑定界面
 * ================================================
 */
class BindDeviceActivity : BaseActivity() {
    var bean: StoreRecordSubmitBean? = null
    /**
     * Filled in viewBinding; until then every binding?. call in this class does nothing.
     */
    private var binding: ActivityBindDeviceBinding? = null
    private var deviceSelected = false
    private var storeSelected = false
    /**
     * Keeps the picker's last choice so that reopening the date dialog starts on it rather than on
     * today.
     */
    private var currentSelectedTime: Calendar = Calendar.getInstance()
    private val viewModel by lazy { DeviceBindModel() }
    /**
     * The same pattern formats the initial label and each picked date. doBind reads the label text
     * back, so this format is what is sent.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    //投放网点
    private var shopId = ""
    private var dealerCode: String? = ""
    //投放设备
    private var deviceId = ""

    override fun layoutId(): Int {
        return R.layout.activity_bind_device
    }

    override fun initView() {
        intent.getSerializableExtra("bean")?.let {
            if (it is StoreRecordSubmitBean) {
                bean = it
                binding?.tvSelectStore?.text = bean?.name
                binding?.tvWdCode?.text = bean?.code
                binding?.tvDealerName?.text = bean?.dealerName
                binding?.tvDealerCode?.text = bean?.dealerId
                // Only a prefilled store sets storeSelected here; without the extra the user must
                // pick one before binding.
                shopId = bean?.id.notEmpty()
                dealerCode = bean?.dealerId.notEmpty()
                storeSelected = true
                // storeSelected is true at this point, so this restores the normal text colour.
                changeTextColor(!storeSelected, binding?.tvSelectStore)
            }
        }
        binding?.tvSelectDate?.text = sdf.format(System.currentTimeMillis())
        binding?.tvSelectDevice?.setOnClickListener {
            // The device picker needs the store's dealer code, so a store has to be chosen first.
            if (!storeSelected) {
                ToastExt.show("请先选择网点")
                return@setOnClickListener
            }
            dealerCode?.let {
                WorkbenchRouter.jump2SelectDevicePage(it)
            } ?: ToastExt.show("没有配送商信息，请先维护")
        }
        binding?.tvSelectStore?.setOnClickListener {
            UserRouter.jump("/workbench/SelectStoreActivity")
        }
        binding?.tvSelectDate?.setOnClickListener {
            showTimeSelectDialog()
        }
        binding?.tbBindDevice?.enable()
        binding?.tbBindDevice?.apply {
            setDebouncedOnClickListener {
                checkValidate()
            }
        }
    }

    /**
     * error = true paints the text red (public_E62008); false paints it the normal dark colour.
     */
    private fun changeTextColor(error: Boolean, tv: TextView?) {
        val colorOrigin = resources.getColor(R.color.public_3C3C3C)
        val colorError = resources.getColor(R.color.public_E62008)
        tv?.setTextColor(if (error) colorError else colorOrigin)
    }

    private fun checkValidate() {
        // Both fields are recoloured on every press, so a field fixed since the last attempt loses
        // its red mark.
        changeTextColor(!storeSelected, binding?.tvSelectStore)
        changeTextColor(!deviceSelected, binding?.tvSelectDevice)
        when {
            !storeSelected -> ToastExt.show("投放网点未填写")
            !deviceSelected -> ToastExt.show("投放设备未填写")
            // This branch is reached only when both flags are true, so at most one toast or one
            // bind request happens per press.
            storeSelected && deviceSelected -> doBind()
        }
    }

    private fun doBind() {
        // The label holds a yyyy-MM-dd date, and appending " 00:00:00" sends the start of that
        // day.
        val appDate = "${binding?.tvSelectDate?.text} 00:00:00"
        viewModel.doBindDevice(shopId, deviceId, appDate)
    }

    override fun viewBinding(): View? {
        binding = ActivityBindDeviceBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    private fun showTimeSelectDialog() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        //设置起始时间为2018-01-01
        startDate[2018, 0] = 1
        TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            val time = date.time
            binding?.tvSelectDate?.text = sdf.format(time)
            // Stores the choice so the next setDate call opens on it.
            currentSelectedTime.setTime(date)
        })
            .setTitleText("请选择日期")
            .setDate(currentSelectedTime)
            .setRangDate(startDate, endDate)
            .build().show()
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            EventFlag.BIND_DEVICE_SELECTED_STORE -> {
                //网点选择完毕，存储数据
                if (event.data is Shop) {
                    val bean = event.data as Shop
                    binding?.tvSelectStore?.text = bean.name //网点名称
                    binding?.tvWdCode?.text = bean.code //网点编码
                    binding?.tvDealerName?.text = bean.dealerName //配送商名称
                    binding?.tvDealerCode?.text = bean.dealerCode //配送商编码
                    // Replaces any prefilled store; the device already chosen stays selected.
                    shopId = bean.id
                    dealerCode = bean.dealerCode
                    storeSelected = true
                    changeTextColor(!storeSelected, binding?.tvSelectStore)
                }
            }
            EventFlag.BIND_DEVICE_SELECTED_DEVICE -> {
                //设备选择完毕，存储数据
                if (event.data is UnbindedDeviceBean) {
                    val bean = event.data as UnbindedDeviceBean
                    binding?.tvSelectDevice?.text = bean.code
                    binding?.tvDeviceCode?.text = bean.type
                    binding?.tvDeviceReqNo?.text = bean.applyNo
                    // deviceId is the value doBind sends, while the code, type and applyNo fields
                    // are only displayed.
                    deviceId = bean.deviceId
                    deviceSelected = true
                    changeTextColor(!deviceSelected, binding?.tvSelectDevice)
                }
            }
        }
    }

    override fun viewModelObserve() {
        viewModel.bindResult.observe(this, { response: BaseResponse<*>? ->
            if (response?.error == 0) {
                ToastExt.show("设备绑定成功")
                // Carries shopId so that listeners for DEVICE_BING_UPDATE_INFO know which store
                // changed.
                EventBus.getDefault().post(EventEntity(EventFlag.DEVICE_BING_UPDATE_INFO, shopId))
                finish()
            } else {
                val msg = response?.message ?: "设备绑定失败"
                ToastExt.show(msg)
            }
        })
    }
}
