/*
 * Edits the terminal prices of one shop's goods; the shop is identified by shopId. On start it
 * asks GoodsManageModel for the goods list, and its LiveData observers load the results into
 * AddInStoreGoodsAdapter3. The adapter calls back here when a price is edited or a delete is
 * tapped. Goods picked on the add screen come back over EventBus and are appended locally. The
 * title's confirm button sends every row's id and price in one request, and on success it
 * broadcasts and closes; until then, edits exist only in the adapter.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.divider.MyDecoration
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.model.GoodsManageModel
import com.evvinor.bss.route.databinding.ActivityManageInStoreGoodsBinding
import com.evvinor.bss.route.view.adapter.AddInStoreGoodsAdapter3
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.AddGoodsCommonditysBean
import com.evvinor.middle.bean.DetailCommondity
import com.evvinor.middle.router.route.RouteRouter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus

/**
 * 管理门店商品
 */
class ManageInStoreGoodsActivity : BaseActivity(),
    AddInStoreGoodsAdapter3.OnPriceUpdatedListener,
    AddInStoreGoodsAdapter3.OnDeletedListener {

    private lateinit var binding: ActivityManageInStoreGoodsBinding
    private lateinit var mAdapter: AddInStoreGoodsAdapter3
    private val viewModel by lazy { GoodsManageModel() }
    private val loading by lazy { LoadingUtils() }

    /**
     * Set by the generated ARouter injector from the intent's "shopId" extra; it stays empty if
     * that extra is absent.
     */
    @JvmField
    var shopId: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_manage_in_store_goods
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun viewBinding(): View {
        binding = ActivityManageInStoreGoodsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        viewModel?.getGoodsList(shopId)

        binding.title.apply {
            setLeftClickListener {
                // Leaving discards unsaved edits, so the back action asks for confirmation first,
                // and only the confirm button finishes the screen.
                CommonAlertDialog.Builder(supportFragmentManager)
                    .setTitle("退出后修改的信息将不会保存，确认要退出吗？")
                    .setLeftButton("取消") { }
                    .setRightButton("确认") {
                        finish()
                    }
                    .show()
            }

            setRightClickListener {
                // 检查是否有价格为空的商品
                if (mAdapter.isExistPriceIsEmpty()) {
                    ToastExt.show("价格未填写")
                    return@setRightClickListener
                }

                loading.show(this@ManageInStoreGoodsActivity)
                viewModel?.updatePrice(shopId, getNewPrice())
            }
            enableConfirm()
        }

        binding.tbAddGoods.apply {
            enable()
        }

        initRv()

        binding.tbAddGoods.setOnClickListener {
            // The current rows are passed along so the add screen knows which goods are already
            // present, copied into the ArrayList that the add screen's field holds.
            RouteRouter.jump2AddGoods(shopId, ArrayList(mAdapter.getList()))
        }
    }

    private fun initRv() {
        mAdapter = AddInStoreGoodsAdapter3(this)
        binding.rvAddGoods.adapter = mAdapter
        binding.rvAddGoods.addItemDecoration(MyDecoration(this, 89f))
        mAdapter.onPriceUpdatedListener = this
        mAdapter.onDeletedListener = this
    }

    override fun viewModelObserve() {
        viewModel?.commondity?.observe(this) {
            // Only a zero error code replaces the rows; any other code leaves the current list
            // untouched.
            if (it.error == 0) {
                val result = it.body
                mAdapter.clear()
                mAdapter.addData(result)
            }
        }

        viewModel?.updatePriceResult?.observe(this) {
            loading.hide()
            if (it.error != 0) {
                // A failed save shows the server's message, or a fixed fallback text if there is
                // none, and the screen stays open.
                ToastExt.show(it?.message ?: "修改失败")
            } else {
                // PRICE_UPDATED_SUCCEED is posted before finish(), which then posts
                // STORE_INFO_GOODS_ADDED as well.
                EventBus.getDefault().post(EventEntity<Any?>(EventFlag.PRICE_UPDATED_SUCCEED, null))
                finish()
            }
        }

        // Hides the loading indicator whenever the model reports a generic error, so a failed save
        // does not leave it showing.
        viewModel?.error?.observe(this) {
            loading.hide()
        }

        viewModel?.deleteInStoreGoodsResult?.observe(this) {
            if (it.error == 0) {
                // After a successful delete, the list is reloaded from the server rather than
                // patched locally.
                viewModel?.getGoodsList(shopId)
            }
        }
    }

    /**
     * Builds one object per adapter row, in row order, holding the row's id under "id" and its
     * price under "terminalPrice". The whole list is sent, not just the changed rows.
     */
    private fun getNewPrice(): JsonArray {
        val result = JsonArray()
        for (item in mAdapter.getList()) {
            val obj = JsonObject()
            obj.addProperty("id", item.id)
            obj.addProperty("terminalPrice", item.price)
            result.add(obj)
        }
        if (LogUtils.isDebug()) {
            LogUtils.logD(
                LogUtils.generateLog().toString(),
                "========================\n$result\n========================"
            )
        }
        return result
    }

    override fun priceUpdated() {
        // RecyclerView forbids notifyDataSetChanged while it is computing layout, so in that case
        // the refresh is posted to run after the current pass.
        if (binding.rvAddGoods.isComputingLayout) {
            binding.rvAddGoods.post {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun deleted(data: DetailCommondity, position: Int) {
        data?.let {
            showHintDialog(it, position)
        }
    }

    private fun showHintDialog(data: DetailCommondity, position: Int) {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("确定删除商品吗")
            .setMessage("即将删除\"${data.name}\"")
            .setLeftButton("取消") { }
            .setRightButton("确定") {
                // The confirmed removal changes only the adapter's list; no request is sent from
                // here.
                mAdapter.removeItemAtPosition(position)
            }.setCancelable(false)
            .show()
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            EventFlag.STORE_INFO_GOODS_ADDED -> {
                viewModel?.getGoodsList(shopId)
            }
            EventFlag.GOODS_DETAIL_ADD_STORE_CALL_BACK -> {
                // Each added good is converted to a DetailCommondity row. Because these are string
                // templates, a null priceLocal or imgUrl becomes the text "null".
                val list = event.data as ArrayList<AddGoodsCommonditysBean>
                list.forEach { item ->
                    val newItem = DetailCommondity(
                        id = item.id,
                        name = item.name,
                        unit = item.unit,
                        spec = item.spec,
                        price = "${item.priceLocal}",
                        imgUrl = "${item.imgUrl}",
                        category = item.category
                    )
                    // The new row is appended to the adapter's list and that list is passed back
                    // through setData, once for each added good.
                    val newData = mAdapter.getList().apply {
                        add(newItem)
                    }
                    mAdapter.setData(newData as CopyOnWriteArrayList<DetailCommondity>)
                }
            }
            else -> {}
        }
    }

    override fun finish() {
        super.finish()
        // Posted after super.finish() on every path that calls finish, including a confirmed back
        // action and a successful save.
        EventBus.getDefault().post(EventEntity<Any?>(EventFlag.STORE_INFO_GOODS_ADDED, null))
    }
}
