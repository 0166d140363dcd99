/*
 * Shows workbench entries in sections. Each outer row is one WorkBenchGroup with an optional title
 * and a four-column grid of ChildEntity items. On every bind the holder builds a fresh
 * WorkBenchChildAdapter, gives it the group's child list and attaches a click listener that
 * dispatches on the child's id string. Most ids log a UMTracking event and then navigate, through
 * a router or by starting an activity with the holder's context. The ids "d_1" and "d_4" are
 * passed to childOnItemClickListener so the host decides what happens.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvinor.bss.sdk.base.adapter.expand.BaseExpandEntity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ChildEntity
import com.evvinor.bss.workbench.data.entity.WorkBenchGroup
import com.evvinor.bss.workbench.views.act.ShopActionListActivity
import com.evvinor.bss.workbench.views.act.ShopFeeListActivity
import com.evvinor.bss.workbench.views.act.WechatShareActivity
import com.evvinor.middle.router.fan.FanRouter
import com.evvinor.middle.router.tour.TourRouter
import com.evvinor.middle.router.users.UserRouter
import com.evvinor.middle.router.workbench.WorkbenchRouter

class WorkBenchAdapter(private val context: Context) :
    BaseRecvAdapter<BaseExpandEntity<WorkBenchGroup, ChildEntity>>(context) {

    /**
     * The host sets this callback, which receives only "d_1" or "d_4"; while it is null, taps on
     * those two ids do nothing.
     */
    var childOnItemClickListener : ((data : String) -> Unit)? = null

    /**
     * Every outer row uses the same holder, whatever the viewType.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<BaseExpandEntity<WorkBenchGroup, ChildEntity>> {
        return ViewHolder(context)
    }

    /**
     * The holder is inner so its click handler can reach the adapter's childOnItemClickListener.
     */
    inner class ViewHolder(private val context: Context) :
        ItemHolder<BaseExpandEntity<WorkBenchGroup, ChildEntity>>(context) {
        private var benchItemTitle: TextView? = null
        private var benchItemRecy: RecyclerView? = null

        override fun init() {
            super.init()
            benchItemTitle = findChildViewById(R.id.benchItemTitle) as TextView?
            benchItemRecy = findChildViewById(R.id.benchItemRecy) as RecyclerView?
        }

        override fun bindView(
            data: BaseExpandEntity<WorkBenchGroup, ChildEntity>?,
            position: Int
        ) {
            // The title is shown only when it is neither null nor empty. Otherwise it is hidden,
            // which also hides a title left visible by the group previously bound to this reused
            // holder.
            if (StringExt.isNotNullNorEmpty(data?.groupBean?.groupTitle)) {
                benchItemTitle?.makeVisible()
                benchItemTitle?.text = data?.groupBean?.groupTitle
            } else benchItemTitle?.makeGone()

            // A new child adapter and layout manager are created on each bind, so nothing from an
            // earlier group carries over into the grid.
            var adapter = WorkBenchChildAdapter(context)
            // Four spans per row: for example, 6 children fill one row of 4 and a second row of 2.
            benchItemRecy?.layoutManager = GridLayoutManager(context, 4)
            benchItemRecy?.adapter = adapter
            adapter.setData(data?.childList)
            adapter.setOnItemClickListener(object : OnItemClickListener<Any> {
                override fun onItemClickListener(view: View?, bean: Any?, position: Int) {
                    // The listener is typed Any, so beans that are not ChildEntity are ignored.
                    if (bean is ChildEntity) {
                        // Ids are matched as exact strings; an unlisted id, or a null one, falls
                        // through with no effect.
                        when (bean.id) {
                            "m_1" -> {
                                UMTracking.onEvent("XD_Workbench_RouteManagement")
                                WorkbenchRouter.jumpToAreaManage()
                            }

                            "m_2" -> {
                                UMTracking.onEvent("XD_Workbench_PermissionManagement")
                                UserRouter.jumpToSalesmenActivity("permissionManage")
                            }

                            "m_3" -> {
                                UMTracking.onEvent("XD_Workbench_SalesData")
                                WorkbenchRouter.jump2BuzData("workBench")
                            }

                            "n_1" -> {
                                // This entry navigates without logging a tracking event.
                                FanRouter.jumpToFanMineDevice()
                            }

                            "n_2" -> {
                                //去市场活动
                                UMTracking.onEvent("XD_Workbench_MarketActivity")
                                context.startActivity(Intent(context, ShopActionListActivity::class.java))
                            }

                            "n_3" -> {
                                UMTracking.onEvent("XD_Workbench_ShopFeeActivity")
                                context.startActivity(
                                    Intent(
                                        context,
                                        ShopFeeListActivity::class.java
                                    )
                                )
                            }

                            "n_4" -> {
                                UMTracking.onEvent("XD_Workbench_AreaShop")
                                // Navigation here goes by route path string rather than a typed
                                // router method.
                                TourRouter.jump("/workbench/StoreSelectActivity")
                            }

                            "n_5" -> {
                                UMTracking.onEvent("XD_Workbench_YQMiniApp")
                                context.startActivity(Intent(context, WechatShareActivity::class.java))
                            }

                            "d_1" -> {
                                // No event is logged for this id; the host callback alone decides
                                // the action.
                                childOnItemClickListener?.invoke("d_1")
                            }
                            "m_4" ->{
                                // This entry also navigates without a tracking event.
                                WorkbenchRouter.jumpToPhotoReview()
                            }

                            "d_3" -> {
                                UMTracking.onEvent("XD_Workbench_FeeSigning")
                                TourRouter.jumpCostSignActivity("workBench")
                            }

                            "d_4" -> {
                                UMTracking.onEvent("XD_Workbench_DeviceBinding")
                                // Unlike "d_1", this id logs an event before handing control to
                                // the host callback.
                                childOnItemClickListener?.invoke("d_4")
                            }


                        }
                    }
                }
            })
        }

        override fun getLayoutId(): Int {
            return R.layout.fragment_work_bench_item
        }
    }
}
