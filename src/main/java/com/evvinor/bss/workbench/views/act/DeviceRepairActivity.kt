/*
 * Collects a device repair request and submits it through RepairModel. Values injected from the
 * launching intent seed a RepairApplySubmitEntity in initView. Text watchers, the region picker
 * and the repair-type event flags then keep that entity current as the user edits. Repair types
 * arrive from the model, are split into two lists for DeviceTypeSelectDialog and are indexed by
 * child value; selection is toggled on the shared Children objects and copied into the entity only
 * when a confirm event arrives. The submit button checks the entity field by field before sending,
 * and a successful reply with a repair id opens its detail page and closes this screen.
 */
package com.evvinor.bss.workbench.views.act

import android.text.InputType
import android.view.View
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.GsonUtls
import com.evvinor.bss.sdk.ext.isValidPhoneNumber
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.readTextAssets
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.util.InputRuleType
import com.evvinor.bss.sdk.util.setLimit
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.Children
import com.evvinor.bss.workbench.data.entity.RepairApplyFinishBean
import com.evvinor.bss.workbench.data.entity.RepairApplySubmitEntity
import com.evvinor.bss.workbench.data.entity.RepairType
import com.evvinor.bss.workbench.data.entity.RepairTypesBean
import com.evvinor.bss.workbench.data.model.RepairModel
import com.evvinor.bss.workbench.databinding.ActivityDeviceRepairBinding
import com.evvinor.bss.workbench.views.dialog.DeviceTypeSelectDialog
import com.evvinor.middle.bean.FilterEntity
import com.evvinor.middle.router.workbench.WorkbenchRouter
import com.evvinor.net.entity.BaseResponse
import com.google.gson.reflect.TypeToken
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker

class DeviceRepairActivity : BaseActivity() {
    var binding: ActivityDeviceRepairBinding? = null
    /**
     * Repair types whose value is not "-1"; handed to the type dialog as its first data set.
     */
    private var firstList: ArrayList<RepairType> = arrayListOf()
    /**
     * Children of the type whose value is "-1", flattened into one list for the dialog's second
     * data set.
     */
    private var secondList: ArrayList<Children> = arrayListOf()
    /**
     * Every child type keyed by its value, paired with its parent's label and value. The Children
     * here are the same objects held in firstList and secondList, so toggling isSelected through
     * this map changes what the dialog shows. A child value that appears under two parents keeps
     * only the last parent seen.
     */
    private var allRepairType: MutableMap<String, Triple<Children, String?, String?>> = mutableMapOf()
    /**
     * The committed selection, mapping child value to display text; cancel restores from it and
     * getShowType renders it.
     */
    private val selectedTypeMap = mutableMapOf<String, String>()
    private val mModal by lazy {
        viewModel(RepairModel::class.java)
    }
    override fun viewModelObserve() {
        // A non-zero error shows the server message, or the fallback text when the message is
        // null.
        mModal?.repairTypes?.observe(this) {
            if (it.error == 0) {
                handleType(it.body.list)
            } else {
                ToastExt.show(it.message ?: "获取报修类型失败")
            }
        }
        mModal?.repairApply?.observe(this) {
            if (it.error == 0) {
                // With error 0 but no repairId nothing happens, so the user stays on the form.
                it.body.repairId?.let { repairId ->
                    WorkbenchRouter.jumpToRepairDetail(repairId)
                    finish()
                }
            } else {
                ToastExt.show(it.message ?: "提交报修申请失败")
            }
        }
    }
    /**
     * The three flags act as a transaction: toggles change isSelected directly, confirm commits
     * the flagged children, and cancel rolls the flags back to the last commit.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            // toggle the selection of one repair type
            EventFlag.SELECTED_REPAIR_TYPE -> {
                // event.data is used as a key of allRepairType; an unknown key yields null, so the
                // safe call below changes nothing.
                val child = allRepairType[event?.data]?.first
                val isSelected = child?.isSelected ?: false
                allRepairType[event?.data]?.first?.isSelected = !isSelected
            }

            // take over the selected repair types
            EventFlag.SELECTED_REPAIR_TYPE_CONFIRM -> {
                // Rebuilt from scratch so deselected types drop out; entries follow
                // allRepairType's iteration order.
                selectedTypeMap.clear()
                val tempTypeList = arrayListOf<String>()
                allRepairType.entries.forEach { entry ->
                    val (child, _, parentValue) = entry.value
                    if (child.isSelected) {
                        tempTypeList.add(entry.key)
                        // Types under the "-1" parent show their own label; others join parent
                        // label and child label with a hyphen, e.g. parent "P" and child "C" give
                        // "P-C".
                        selectedTypeMap[entry.key] = if (parentValue == "-1") child.label else "${entry.value.second}-${child.label}"
                    }
                }
                // The request carries the child values, not the display text.
                submitData.repairType = tempTypeList
                binding?.type?.repairText?.text = getShowType()
            }

            // restore the selection state from the taken-over types
            EventFlag.SELECTED_REPAIR_TYPE_CANCEL -> {
                // Any child missing from the committed map is unselected, undoing toggles made
                // since the last confirm.
                allRepairType.entries.forEach { entry ->
                    entry.value.first.isSelected = selectedTypeMap.containsKey(entry.key)
                }
            }
        }
    }

    private fun getShowType(): String {
        val buffer = StringBuilder();
        selectedTypeMap.entries.forEach {
            buffer.append("${it.value}，");
        }
        // Each entry is followed by a full-width comma and dropLast removes the trailing one:
        // entries "A" and "P-C" give "A，P-C", and an empty map gives "".
        return buffer.toString().dropLast(1)
    }

    /**
     * Appends to firstList, secondList and allRepairType without clearing them, so each delivery
     * of repair types adds to what is already there.
     */
    private fun handleType(list: List<RepairType>?) {
        list?.forEach {
            // The "-1" type is not a first-level entry itself; its children go straight to
            // secondList.
            if (it.value == "-1") {
                secondList.addAll(it.children ?: listOf())
            } else {
                firstList.add(it)
            }
            // Children of every type, the "-1" type included, are indexed so event keys from
            // either dialog list resolve.
            it.children?.forEach { children ->
                allRepairType[children.value] = Triple(children, it.label, it.value)
            }
        }
    }

    private fun requestRepairType() {
        mModal?.getRepairTypes_2()
    }

    @JvmField
    var code: String? = null

    @JvmField
    var shopId: String? = null

    @JvmField
    var userPhone: String? = null

    @JvmField
    var province: String? = null

    @JvmField
    var provinceCode: String? = null

    @JvmField
    var city: String? = null

    @JvmField
    var cityCode: String? = null

    @JvmField
    var area: String? = null

    @JvmField
    var areaCode: String? = null

    @JvmField
    var formattedAddress: String? = null

    /**
     * The fetch starts first. initData must run before initPage because the page shows the
     * entity's injected values, and definedClick runs last so the setText calls in initPage do not
     * fire the text watchers.
     */
    override fun initView() {
        requestRepairType()
        initData()
        initPage()
        definedClick()
    }

    val submitData = RepairApplySubmitEntity()
    /**
     * Because submitData already holds the injected phone and address here, the watchers are not
     * needed for the initial text.
     */
    private fun initData() {
        submitData.apply {
            this.shopId = this@DeviceRepairActivity.shopId
            this.code = this@DeviceRepairActivity.code
            this.province = this@DeviceRepairActivity.province
            this.city = this@DeviceRepairActivity.city
            this.area = this@DeviceRepairActivity.area
            this.userPhone = this@DeviceRepairActivity.userPhone
            this.formattedAddress = this@DeviceRepairActivity.formattedAddress
        }
        // These seed the region picker's starting wheel position, passed to it by name when it
        // opens.
        mProvince = CustomCityData(provinceCode, province)
        mCity = CustomCityData(cityCode, city)
        mArea = CustomCityData(areaCode, area)
    }

    private fun initPage() {
        binding?.submitRepair?.enable()
        // 报修类型
        binding?.type?.apply {
            repairTitle.text = "报修类型"
            repairContent.makeGone()
            repairText.makeVisible()
        }
        // 联系电话
        binding?.phone?.apply {
            repairTitle.text = "联系电话"
            repairContent.apply {
                // Phone-style keyboard, with an INT rule of 11 passed to setLimit.
                inputType = InputType.TYPE_CLASS_PHONE
                setLimit(
                    this,
                    listOf(Pair(InputRuleType.INT, 11))
                )
                hint = "请填写"
            }
            toward.makeGone()
            repairContent.makeVisible()
            repairText.makeGone()
            repairContent.setText(this@DeviceRepairActivity.userPhone)
        }
        // 维修地址
        binding?.address?.apply {
            repairTitle.text = "维修地址"
            repairContent.makeGone()
            repairText.makeVisible()
            // The picker callback rewrites this text in the same province/city/area form after a
            // new choice.
            repairText.text = "${this@DeviceRepairActivity.province}/${this@DeviceRepairActivity.city}/${this@DeviceRepairActivity.area}"
        }
        binding?.detailAddress?.apply {
            repairTitle.text = "详细地址"
            repairContent.apply {
                hint = "请填写"
            }
            toward.makeGone()
            repairContent.makeVisible()
            repairText.makeGone()
            repairContent.setText(this@DeviceRepairActivity.formattedAddress)
        }
    }

    var mCity: CustomCityData? = null
    var mArea: CustomCityData? = null
    var mProvince: CustomCityData? = null

    /**
     * Converts the three-level FilterEntity tree (province, city, area) into the nested
     * CustomCityData lists the picker takes; returns an empty list when filterEntities is null or
     * empty.
     */
    private fun initCityData(): MutableList<CustomCityData> {
        val list = mutableListOf<CustomCityData>()
        filterEntities?.forEach { firstEntity ->
            val firstItem = CustomCityData(firstEntity.label, firstEntity.value)
            val cityList = mutableListOf<CustomCityData>()
            firstEntity.children.forEach { cityEntity ->
                val cityItem = CustomCityData(cityEntity.label, cityEntity.value)
                val areaList = mutableListOf<CustomCityData>()
                cityEntity.children.forEach { areaEntity ->
                    val areaItem = CustomCityData(areaEntity.label, areaEntity.value)
                    areaList.add(areaItem)
                }
                cityItem.list = areaList
                cityList.add(cityItem)
            }
            firstItem.list = cityList
            list.add(firstItem)
        }
        return list
    }

    /**
     * Runs once while the activity object is constructed. The result is null if the asset callback
     * delivers null text, an empty list if parsing throws or yields null, and the initial empty
     * list if readTextAssets throws before the callback assigns.
     */
    private var filterEntities: List<FilterEntity>? = run {
        var filterList: MutableList<FilterEntity>? = mutableListOf()
        try {
            "region.json".readTextAssets { filterConfig ->
                filterList = if (filterConfig != null) {
                    try {
                        GsonUtls.gson.fromJson<MutableList<FilterEntity>>(
                            filterConfig, object : TypeToken<List<FilterEntity>>() {}.type
                        ) ?: mutableListOf()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mutableListOf()
                    }
                } else {
                    null
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        filterList
    }

    // built from filterEntities, so it has to be declared after it
    val selectCityList = initCityData()

    private fun definedClick() {
        binding?.type?.root?.setDebouncedOnClickListener {
            // The dialog's confirm starts enabled only when a selection has already been
            // committed; it works on the same objects as allRepairType and reports back through
            // the event flags above.
            DeviceTypeSelectDialog.Builder
                .addFirstData(firstList)
                .addSecondData(secondList)
                .isCanClickConfirm(selectedTypeMap.isNotEmpty())
                .show(supportFragmentManager)
        }
        binding?.phone?.repairContent?.addTextChangedListener(object : YqTextChangeListener() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every edit overwrites the entity's phone, so clearing the field leaves an empty
                // string, which the submit checks reject.
                submitData.userPhone  = s?.toString()
            }
        })
        binding?.address?.root?.setDebouncedOnClickListener {
            // A new picker is built on every tap, starting at the last chosen region.
            CustomCityPicker(this).apply {
                val config = CustomConfig.Builder()
                    .title("维修地址")
                    .visibleItemsCount(4)
                    .setCityData(selectCityList)
                    .setCustomItemLayout(
                        R.layout.item_custome_city
                    ) //自定义布局
                    .province(mProvince?.name)
                    .city(mCity?.name)
                    .district(mArea?.name)
                    .cancelTextColor("#2D74DB")
                    .confirTextColor("#2D74DB")
                    .titleBackgroundColor("#ffffff")
                    .setCustomItemTextViewId(
                        R.id.item_custome_city_name_tv
                    ) //自定义布局中的TextViewid
                    .provinceCyclic(false) //省份滚轮是否循环滚动
                    .cityCyclic(false) //城市滚轮是否循环滚动
                    .districtCyclic(false) //区县滚轮是否循环滚动
                    .build()
                setCustomConfig(config)
            }.run {
                setOnCustomCityPickerItemClickListener(object : OnCustomCityPickerItemClickListener() {
                    override fun onSelected(
                        province: CustomCityData?,
                        city: CustomCityData?,
                        district: CustomCityData?
                    ) {
                        // A partial selection is ignored, leaving the previous region in both the
                        // picker state and submitData.
                        if (province == null || city == null || district == null) return
                        mProvince = province
                        mCity = city
                        mArea = district
                        // Only names go into the request; the region codes are not updated here.
                        submitData.province = mProvince?.name
                        submitData.city = mCity?.name
                        submitData.area = mArea?.name
                        binding?.address?.repairText?.text =
                            "${mProvince?.name}/${mCity?.name}/${mArea?.name}"
                    }
                })
                showCityPicker()
            }
        }
        binding?.detailAddress?.repairContent?.addTextChangedListener(object : YqTextChangeListener() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                submitData.formattedAddress  = s?.toString()
            }
        })
        binding?.faultDescription?.addTextChangedListener(object : YqTextChangeListener() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                submitData.repairReason = s?.toString()
                // The counter shows the current length out of 50; this handler does not cut the
                // text.
                binding?.faultDescriptionCount?.text = "${s?.length ?: 0}/50"
            }
        })
        // Checks run in a fixed order and stop at the first failure, so one tap shows one message.
        binding?.submitRepair?.setDebouncedOnClickListener {
            if (submitData.shopId == null) {
                ToastExt.show("网点ID错误")
                return@setDebouncedOnClickListener
            }
            if (submitData.code == null) {
                ToastExt.show("网点编码错误")
                return@setDebouncedOnClickListener
            }
            if (submitData.repairType.isEmpty()) {
                ToastExt.show("请选择报修类型")
                return@setDebouncedOnClickListener
            }
            if (submitData.userPhone == null || submitData.userPhone == "") {
                ToastExt.show("请填写联系电话")
                return@setDebouncedOnClickListener
            }
            // The empty case was rejected just above, so only non-empty text reaches
            // isValidPhoneNumber.
            if (!submitData.userPhone.isNullOrEmpty() && !submitData.userPhone!!.isValidPhoneNumber()) {
                ToastExt.show("请填写正确的联系电话")
                return@setDebouncedOnClickListener
            }
            // All three come from the intent at start and are replaced only by a complete picker
            // selection.
            if (submitData.province == null || submitData.city == null || submitData.area == null) {
                ToastExt.show("请选择维修地址")
                return@setDebouncedOnClickListener
            }
            if (submitData.formattedAddress == null || submitData.formattedAddress == "") {
                ToastExt.show("请填写详细地址")
                return@setDebouncedOnClickListener
            }
            if (submitData.repairReason == null || submitData.repairReason == "") {
                ToastExt.show("请填写故障描述")
                return@setDebouncedOnClickListener
            }
            // The reply arrives through the repairApply observer in viewModelObserve.
            mModal?.submitRepairApply(submitData)

        }
    }

    override fun viewBinding(): View? {
        // Keeps the binding in the field that all the binding?. calls use; before this runs, those
        // calls do nothing.
        return ActivityDeviceRepairBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.activity_device_repair
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }
}
