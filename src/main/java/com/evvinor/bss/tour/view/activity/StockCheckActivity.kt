/*
 * Runs a stock check for one shop: it loads the shop's commodities through StockCheckModel,
 * flattens them into category header rows and item rows, and shows them in a linked two-level
 * list. Events carrying a product id open a date picker or a count dialog, which edit the matching
 * row in storeStockConvertList in place and then redraw the list. On submit, every item row that
 * has a count is gathered into a request. shopId must be set before initView, because requestData
 * reads it straight away.
 */
package com.evvinor.bss.tour.view.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.resource.dialog.CustomContentAlertDialog
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.asFragmentActivity
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.StockCheckBean
import com.evvinor.bss.tour.data.entity.StockCheckConvertEntity
import com.evvinor.bss.tour.data.entity.StockCheckSubmitBean
import com.evvinor.bss.tour.data.entity.StockCheckSubmitCommoditysBean
import com.evvinor.bss.tour.data.model.StockCheckModel
import com.evvinor.bss.tour.databinding.ActivityStockCheckBinding
import com.evvinor.bss.tour.view.adapter.StockPrimaryAdapterConfig
import com.evvinor.bss.tour.view.adapter.StockSecondaryAdapterConfig
import java.text.SimpleDateFormat
import java.util.Calendar

class StockCheckActivity : BaseActivity() {
    /**
     * Batch strings use this year-month-day pattern; showTimeSelectDialog reads them back by
     * splitting on "-" into three integers.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd")

    /**
     * This is null when the binding or its empty view is missing, so every use goes through a safe
     * call; retrying does nothing.
     */
    private val pageLayout by lazy {
        binding?.emptyLayout?.emptyView?.let {
            // 将 PageLayout 初始化到空布局视图上
            PageLayout.Builder(this)
                .initPage(it)
                .setOnRetryListener(object : PageLayout.OnRetryClickListener {
                    override fun onRetry() {
                    }
                }).create()
        }
    }

    private var model: StockCheckModel? = null
    /**
     * This holds each category header followed by its item rows. The dialogs change item rows here
     * directly, and onClickSubmit reads the same objects.
     */
    private var storeStockConvertList: List<StockCheckConvertEntity>? = null  // 联动数据源
    var binding: ActivityStockCheckBinding? = null
    // 网点ID
    @JvmField
    var shopId: String? = null

    override fun layoutId() = R.layout.activity_stock_check

    override fun isEnableViewBinding() = true

    override fun viewBinding(): View {
        return ActivityStockCheckBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }

    override fun initView() {
        // The model is created before requestData and bindViewModelObserve, since both reach it
        // only through safe calls and would otherwise do nothing.
        model = viewModel(StockCheckModel::class.java)

        binding?.stockCheckSubmit?.enable()

        requestData()

        bindViewModelObserve()

        binding?.stockCheckSubmit?.setDebouncedOnClickListener {
            onClickSubmit()
        }
    }

    /**
     * The event data is cast to String as a product id, so a payload of another type throws
     * ClassCastException.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            // 修改批次日期
            EventFlag.STOCK_CHECK_BATCH_SELECTED -> {
                val productId = event?.data as String
                showTimeSelectDialog(productId)
            }

            // 修改数量
            EventFlag.STOCK_CHECK_COUNT_SELECTED -> {
                val productId = event?.data as String
                clickChangeCountDialog(productId)
            }

            else -> {}
        }
    }

    private fun requestData() {
        pageLayout?.hide()
        if (shopId == null) {
            ToastExt.show("网点信息错误，无法进行库存盘点")
            onBackPressed()
        } else {
            model?.getCommodityList(shopId!!)
        }
    }

    private fun initLinkageData() {
        // An empty list leaves the empty page shown by the observer and skips setting up the list.
        if (storeStockConvertList?.isEmpty() == true) return
        binding?.linkageRecyclerView?.init(
            storeStockConvertList, StockPrimaryAdapterConfig(), StockSecondaryAdapterConfig()
        )
    }

    fun bindViewModelObserve() {
        model?.commodityList?.observe(this) {
            // A nonzero error code only shows a toast and leaves the list as it was.
            if (it.error != 0) {
                ToastExt.show(it.message ?: "获取进店商品失败")
                return@observe
            }
            storeStockConvertList = it.body?.let { it1 -> convertDefaultGroupedList(it1) }
            if (storeStockConvertList?.isEmpty() == true) {
                pageLayout?.showEmpty()
                return@observe
            }
            initLinkageData()
        }
        // A successful submit closes the screen; a failure keeps the edits so the user can try
        // again.
        model?.checkResult?.observe(this) {
            if (it.error == 0) {
                ToastExt.show("提交成功")
                onBackPressed()
            } else {
                ToastExt.show(it.message ?: "提交库存失败")
            }
        }
        // A request failure, as opposed to an error code, also switches to the empty page.
        model?.error?.observe(this) {
            pageLayout?.showEmpty()
            ToastExt.show(it?.message ?: "获取进店商品失败")
        }
    }

    /**
     * The picker allows dates from the fixed start below up to yesterday. It preselects yesterday,
     * or the row's current batch when that parses.
     */
    private fun showTimeSelectDialog(productId: String) {
        val startDate = Calendar.getInstance()
        // The indexed set calls Calendar.set(year, month, day) with a zero-based month; the time
        // of day stays as now.
        startDate[2018, 0] = 1 //0-11代表月份

        val endDate = Calendar.getInstance()
        endDate.add(Calendar.DATE, -1)

        val selectedDate = Calendar.getInstance()
        selectedDate.add(Calendar.DATE, -1)

        // lastOrNull means that if a product appears under several categories, only its last row
        // is read and edited.
        var tempItem = storeStockConvertList?.lastOrNull {
            !it.isHeader && productId == it.info?.id
        }

        tempItem?.info?.batch?.let {
            try {
                val split = tempItem?.info?.batch?.split("-")
                // The month is lowered by one to fit Calendar's zero-based months; a malformed
                // batch is caught and the preselection stays at yesterday.
                selectedDate.set(split!![0].toInt(),
                    split!![1].toInt() - 1,
                    split!![2].toInt())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        TimePickerBuilder(this,
            OnTimeSelectListener { date, v -> // 选中事件回调
                val batch = sdf.format(date)
                tempItem?.let {
                    it.info?.batch = batch
                }
                binding?.linkageRecyclerView?.refreshItems(storeStockConvertList)
            }).setTitleText("请选择批次")
            .setRangDate(startDate, endDate) // 限制范围
            .setDate(selectedDate)
            .build()
            .show()
    }

    private fun clickChangeCountDialog(productId: String) {
        val context = this
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.public_dialog_price_input, null)
        view.setPadding(0, ConvertUtils.dp2px(16f), 0, 0)

        val stockCountInput = view.findViewById<EditText>(R.id.storeCardItemInput)
        val stockCountUnit = view.findViewById<TextView>(R.id.storeCardItemUnit)
        stockCountUnit.text = "数量"

        var tempItem = storeStockConvertList?.lastOrNull {
            !it.isHeader && productId == it.info?.id
        }
        // The current count string is prefilled, and a null count leaves the field empty.
        stockCountInput?.setText(tempItem?.info?.count)
        stockCountInput?.isFocusable = true
        stockCountInput?.requestFocus()
        KeyboardUtils.showSoftInput()

        context.asFragmentActivity()?.supportFragmentManager?.let {
            CustomContentAlertDialog.Builder(it).setTitle("修改商品数量").setMessage(view)//这里采用了自定义的view
                .setLeftButton("取消") { dialog ->
                    stockCountInput?.let { v -> KeyboardUtils.hideSoftInput(v) }
                }.setRightButton("确定") { dialog ->
                    stockCountInput?.let { v -> KeyboardUtils.hideSoftInput(v) }
                    // Empty or non-numeric input gives -1, which clears the count to null, so the
                    // row drops out of the submit. For example, "12" is stored as "12", and ""
                    // clears it.
                    val stockCount = try {
                        stockCountInput?.text.toString().toInt()
                    } catch (e: Exception) {
                        -1
                    }

                    tempItem?.let {
                        it.info?.count =
                            if (stockCount != -1) stockCount.toString() else null
                    }
                    binding?.linkageRecyclerView?.refreshItems(storeStockConvertList)
                }.show()
        }
    }

    private fun onClickSubmit() {
        val body = StockCheckSubmitBean(shopId?.toInt())

        // Only item rows with a count are sent; the batch may still be null.
        storeStockConvertList?.forEach {
            if (!it.isHeader) {
                if (it.info?.count != null) {
                    body.commoditys.add(StockCheckSubmitCommoditysBean(
                        it.info?.id?.toInt(), it.info?.batch, it.info?.count?.toInt()))
                }
            }
        }
        // When nothing has been counted, no request is made.
        if (body.commoditys.size == 0) {
            ToastExt.show("请先盘点库存")
            return
        }
        model?.stockCheck(body)
    }

    /**
     * Two categories with 3 and 1 commodities give 6 rows: each header followed by its items, with
     * batch and count starting as null. An exception partway through returns the rows added so
     * far.
     */
    private fun convertDefaultGroupedList(data: StockCheckBean): List<StockCheckConvertEntity> {
        val defaultGroupedList: MutableList<StockCheckConvertEntity> = ArrayList()
        try {
            data.categorys.forEach { l1 ->
                defaultGroupedList.add(StockCheckConvertEntity(true, l1.category))
                l1.commoditys.forEach { l2 ->
                    defaultGroupedList.add(StockCheckConvertEntity(
                        StockCheckConvertEntity.ItemInfo(l2.name,
                            l1.category,
                            l2.id,
                            l2.spec,
                            l2.imgUrl,
                            null,
                            null)))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return defaultGroupedList
    }
}
