/*
 * Manages the shops of one route: the route detail handed in through ARouter fills a checkable
 * list that can be reordered by dragging. The shops can be saved in the new order, pinned to the
 * top, deleted, or moved or copied to another route. Every change goes through StoreManageModel,
 * and the observers in viewModelObserve react by querying the route detail again or by closing the
 * screen. Moving and copying take two steps: first navigate to the route picker, then wait for the
 * picked route id to come back through onMessageEvent. The `type` field, stored when the button
 * was clicked, decides which of the two operations runs. checkedIdList keeps the pinned selection
 * across the reload that follows.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.MoveOrCopyBean
import com.evvinor.bss.route.data.entity.RouteDetailEntity
import com.evvinor.bss.route.data.entity.UpdateShopInRouteBean
import com.evvinor.bss.route.data.model.StoreManageModel
import com.evvinor.bss.route.databinding.ActivityStoreManageBinding
import com.evvinor.bss.route.view.adapter.StoreManageAdapter
import com.evvinor.bss.route.view.helper.CustomItemTouchCallback
import com.evvinor.bss.route.view.helper.ItemTouchStatus
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import java.util.Collections

/**
 * Implements ItemTouchStatus so CustomItemTouchCallback can hand drag moves back through
 * onItemMove.
 */
class StoreManageActivity : BaseActivity(), ItemTouchStatus {

    /**
     * Created in initRv; initView calls initRv before anything else because every listener and the
     * initial load use the adapter.
     */
    private lateinit var ap: StoreManageAdapter
    private val viewModel: StoreManageModel by lazy {
        StoreManageModel()
    }
    /**
     * Stays null until viewBinding inflates the layout, so each binding?. call before that does
     * nothing.
     */
    private var binding: ActivityStoreManageBinding? = null
    /**
     * Set only when routeDetail holds a RouteDetailEntity; while it is null, delete, pin, move and
     * copy send no request.
     */
    private var bean: RouteDetailEntity? = null
    /**
     * Filled only by the pin-to-top action and read when the list is reloaded.
     */
    private var checkedIdList = arrayListOf<String>()//选中的网点id集合
    /**
     * Set only by the confirm button. The sortResult observer then posts a refresh event and
     * finishes. It is never reset.
     */
    var shouldFinish = false
    private var type = 1//移动或复制线路状态 1 移动 2 复制

    @JvmField
    @Autowired(name = "routeDetail")
    var routeDetail: Serializable? = null

    override fun layoutId(): Int {
        return R.layout.activity_store_manage
    }

    override fun initView() {
        initRv()
        binding?.tbManageStores?.enableConfirm()
        // Sends every shop id in the current displayed order, so drags made earlier are included.
        // Example: ids "5","3","9" dragged into "3","5","9" send [3, 5, 9].
        binding?.tbManageStores?.setRightClickListener {
            val list = arrayListOf<Int>()
            ap.data?.forEach {
                list.add(it.id.toInt())
            }
            shouldFinish = true
            val updateBean = UpdateShopInRouteBean(bean?.routeId.toString(), list)
            viewModel.sortRoutes(updateBean)
        }

        // The is-check also rejects null, so a missing extra leaves bean null and the list empty.
        if (routeDetail is RouteDetailEntity) {
            this.bean = routeDetail as RouteDetailEntity
            bean?.shops?.let {
                ap.clear()
                ap.addData(bean!!.shops)
            }
        }
        binding?.tbManageStores?.setLeftClickListener {
            // selectAllAttr holds the current state; the label is switched to name the opposite
            // action.
            if (ap.selectAllAttr) {
                ap.selectAll(false)
                binding?.tbManageStores?.setLeftText("全选")
            } else {
                ap.selectAll(true)
                binding?.tbManageStores?.setLeftText("全不选")
            }
            setBottomTextCount()
        }
        binding?.viewMove?.setOnClickListener {
            // type is stored before the empty check, so a rejected click still changes which
            // operation a later returned event performs.
            type = 1
            if (getSelectedList().isEmpty()) {
                ToastExt.show("请选择网点")
                return@setOnClickListener
            }
            jump2RouteSelectForMoveActivity(
                bean?.routeId?.toString(),
                bean?.shopAreaId,
                getSelectedIdList(),
                type
            )
        }

        binding?.viewCopy?.setOnClickListener {
            type = 2
            if (getSelectedList().isEmpty()) {
                ToastExt.show("请选择网点")
                return@setOnClickListener
            }
            jump2RouteSelectForMoveActivity(
                bean?.routeId?.toString(),
                bean?.shopAreaId,
                getSelectedIdList(),
                type
            )
        }

        binding?.viewDel?.setOnClickListener {
            if (getSelectedList().isNotEmpty()) {
                showDelDialog()
            } else ToastExt.show("请选择网点")
        }

        // Sends all ids with the checked ones first. It also snapshots the checked ids so that the
        // reload triggered by sortResult shows them checked again.
        binding?.viewToTop?.setOnClickListener {
            if (getSelectedList().isEmpty()) {
                ToastExt.show("请选择网点")
                return@setOnClickListener
            } else if (bean != null) {
                val updateBean =
                    UpdateShopInRouteBean(bean?.routeId.toString(), getSortedList())
                add2CheckedList()
                viewModel.sortRoutes(updateBean)
            }
        }
        isCanClickMoveOrCopy()
    }

    private fun initRv() {
        ap = StoreManageAdapter(this)
        binding?.rvStoreManage?.adapter = ap
        attachToRv()
        // When the label reads "全不选" and any item is now unchecked, the label and selectAllAttr go
        // back to select-all. Checking every item by hand does not switch them forward.
        ap.onCheckChangedListener = {
            if (binding?.tbManageStores?.tvLeft?.text == "全不选") {
                for (datum in ap.data) {
                    if (!datum.check) {
                        binding?.tbManageStores?.setLeftText("全选")
                        ap.selectAllAttr = false
                    }
                }
            }
            setBottomTextCount()
        }
    }

    private fun setBottomTextCount() {
        // Counts the checked items; with none checked the bottom text is cleared instead of
        // showing 0.
        val selectedList = ap.data?.filter {
            it.check
        }
        if (selectedList.isNotNullNotEmpty()) {
            binding?.tbManageStores?.setCenterBottomText("已选中${selectedList?.size}")
        } else {
            binding?.tbManageStores?.setCenterBottomText("")
        }
    }

    private fun attachToRv() {
        val helper = ItemTouchHelper(CustomItemTouchCallback(this))
        helper.attachToRecyclerView(binding?.rvStoreManage)
    }

    /**
     * Swaps the two entries in the adapter data itself, so the order the confirm button sends
     * matches what the user sees.
     */
    override fun onItemMove(fromIndex: Int, toIndex: Int): Boolean {
        Collections.swap(ap.data, fromIndex, toIndex)
        ap.notifyItemMoved(fromIndex, toIndex)

        ap.data.forEach {
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), it.toString())
            }
        }
        return true
    }

    override fun viewBinding(): View? {
        binding = ActivityStoreManageBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    /**
     * The cancel button does nothing, and setCancelable(false) makes the user pick one of the two
     * buttons.
     */
    private fun showDelDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("是否要删除选中网点？")
            .setLeftButton("取消", object : CommonAlertDialog.OnLeftButtonClickListener {
                override fun onClick(dialog: CommonAlertDialog) {
                }
            }).setRightButton("删除", object : CommonAlertDialog.OnRightButtonClickListener {
                override fun onClick(dialog: CommonAlertDialog) {
                    // Read when the user confirms, so the ids are the shops checked at that
                    // moment.
                    val list = getSelectedList()
                    bean?.let {
                        val shopBean = UpdateShopInRouteBean(bean!!.routeId.toString(), list)
                        viewModel.deleteShopsInStore(shopBean)
                    }

                }
            }).setCancelable(false)
            .show()
    }

    /**
     * Checked ids as Ints in display order; toInt throws NumberFormatException for a non-numeric
     * id.
     */
    private fun getSelectedList(): List<Int> {
        val list = arrayListOf<Int>()
        ap.data.forEach {
            if (it.check) {
                list.add(it.id.toInt())
            }
        }
        return list
    }

    /**
     * Same checked ids, kept as Strings for the string-list navigation extra.
     */
    private fun getSelectedIdList(): ArrayList<String> {
        val list = arrayListOf<String>()
        ap.data.forEach {
            if (it.check) {
                list.add(it.id)
            }
        }
        return list
    }

    override fun viewModelObserve() {
        viewModel.deleteResult.observe(this, Observer {
            // A null result also lands here, since null != 0, and then shows the default "删除失败"
            // text.
            if (it?.error != 0) {
                ToastExt.show(nonNull(it?.message, "删除失败"))
            } else {
                ToastExt.show("删除成功")
                // After a successful delete, the list is reloaded from the server rather than
                // edited locally.
                bean?.let {
                    viewModel.queryRouteDetailInfo(bean?.routeId.toString())
                }
            }
        })

        viewModel.routeDetailBean.observe(this, Observer {
            if (it?.error != 0) {
                ToastExt.show(it.message)
            } else {
                ap.clear()

                //加载该页面后，选中上次已经选中的网点
                it.body.shops.forEach { shop ->
                    checkedIdList.forEach { id ->
                        if (id == shop.id) {
                            shop.check = true
                        }
                    }
                }
                ap.addData(it.body.shops)
            }
        })

        viewModel.sortResult.observe(this, Observer {
            // On success the detail is always queried again. Only the confirm-button path also
            // notifies other screens and closes this one.
            if (it?.error == 0) {
                bean?.run {
                    viewModel.queryRouteDetailInfo(bean?.routeId.toString())
                }

                if (shouldFinish) {
                    EventBus.getDefault().post(EventEntity(EventFlag.ROUTE_STORE_LIST_REFRESH, null))
                    finish()
                }
            } else {
                ToastExt.show(it.message)
            }
        })
    }

    /**
     * 当前登录角色为基层且线路已锁定时，【移动】/【复制】/【删除】按钮不可点击。
     *
     */
    private fun isCanClickMoveOrCopy() {
        // A grassroots user on a locked route (locked == 1) gets Move, Copy and Delete disabled
        // and dimmed to 0.5 alpha. Every other case enables them at full alpha. This runs once, at
        // the end of initView, after bean is set.
        if (UserDao.getIsGrassroots()) {//基层
            if (bean?.locked == 1) {
                binding?.viewMove?.isEnabled = false
                binding?.viewCopy?.isEnabled = false
                binding?.viewDel?.isEnabled = false

                binding?.viewMove?.alpha = 0.5F
                binding?.viewCopy?.alpha = 0.5F
                binding?.viewDel?.alpha = 0.5F
                return
            }
        }

        binding?.viewMove?.isEnabled = true
        binding?.viewCopy?.isEnabled = true
        binding?.viewDel?.isEnabled = true

        binding?.viewMove?.alpha = 1F
        binding?.viewCopy?.alpha = 1F
        binding?.viewDel?.alpha = 1F

    }

    /**
     * 获取选中项置顶后的全部网点id集合
     */
    private fun getSortedList(): List<Int> {
        // Two passes keep the relative order inside each group. Example: [A, B*, C, D*] with B and
        // D checked gives [B, D, A, C].
        val list = arrayListOf<Int>()
        ap.data.forEach {
            if (it.check) {
                list.add(it.id.toInt())
            }
        }

        ap.data.forEach {
            if (!it.check) {
                list.add(it.id.toInt())
            }
        }

        return list
    }

    private fun add2CheckedList() {
        // Cleared first, so only the latest pinned selection is restored.
        checkedIdList.clear()
        ap.data.forEach {
            if (it.check) {
                checkedIdList.add(it.id)
            }
        }
    }

    private fun jump2RouteSelectActivity(routeId: String?) {
        if (routeId != null) {
            ARouter.getInstance().build("/route/RouteSelectActivity")
                .withString("routeId", routeId)
                .navigation()
        }
    }

    private fun jump2RouteSelectForMoveActivity(
        routeId: String?,
        fromShopAreaId: String?,
        list: ArrayList<String>,
        type: Int
    ) {
        // With a null routeId nothing happens. The picker receives the source route, its area, the
        // operation type and the checked ids.
        if (routeId != null) {
            ARouter.getInstance().build("/route/RouteSelectForMoveActivity")
                .withString("routeId", routeId)
                .withString("fromShopAreaId", fromShopAreaId)
                .withInt("type", type)
                .withStringArrayList("list", list)
                .navigation()
        }
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        when (event?.flag) {
            //选中的目标线路
            EventFlag.SELECTED_TARGET_SHOPID -> {
                // The data is the target route id chosen in the picker. The checked shops are read
                // again now, and the last stored type (1 move, 2 copy) goes into the request as a
                // string.
                if (event.data is String) {
                    val routeId = event.data as String
                    if (bean == null) {
                        return
                    }
                    val selectedList = getSelectedList()
                    val list = arrayListOf<String>()
                    selectedList.forEach {
                        list.add(it.toString())
                    }
                    val moveBean =
                        MoveOrCopyBean(bean!!.routeId.toString(), routeId, type.toString(), list)
                    viewModel.moveOrCopy2OtherRoutes(moveBean)
                }
            }

            //刷新线路详情
            EventFlag.ROUTE_STORE_LIST_REFRESH -> {
                // Queries the route detail again; the reply is handled by the routeDetailBean
                // observer, which refills the list.
                viewModel.queryRouteDetailInfo(bean?.routeId.toString())
            }
        }
    }
}
