package com.evvinor.bss.route.view.act

import android.view.LayoutInflater
import android.widget.TextView
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.SelectRouteByStoreRecordBean
import com.evvinor.bss.route.databinding.ActivityStoreRecordBinding
import com.evvinor.bss.route.databinding.LayoutStoreRecordCooperationBinding
import com.evvinor.bss.route.databinding.LayoutStoreRecordGoodsBinding
import com.evvinor.bss.route.view.adapter.InStoreGoodsAdapter
import com.evvinor.bss.route.view.adapter.WxLoginerAdapter2
import com.evvinor.bss.route.view.entity.WxLoginerBean
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.middle.bean.DetailCommondity
import com.evvinor.middle.bean.StoreRecordSubmitBean

class StoreRecordActivity : BaseActivity() {
    var binding: ActivityStoreRecordBinding? = null
    private var wxAdapter: WxLoginerAdapter2? = null
    private var goodsAdapter: InStoreGoodsAdapter? = null
    private var intentRecordBean: StoreRecordSubmitBean? = null
    private var from: String? = null

    /**
     * Holds the routes built by setRecordRoutes; each call replaces it with a new list.
     */
    private var selectRouteList = mutableListOf<SelectRouteByStoreRecordBean>()
    //##=========智能网点登记：暂存线路=====================
    var submitParamsBean = StoreRecordSubmitBean()

    private fun setRecordCooperation(binding: LayoutStoreRecordCooperationBinding?) {
        if (intentRecordBean != null) {
            // A signState of "0" hides the delivery and dealer fields together with the wechat and
            // goods sections; any other value, null included, shows them and fills them from
            // intentRecordBean.
            if ("0" == intentRecordBean!!.signState) {
                binding?.recordCooperationDelivery.makeGone()
                binding?.recordCooperationDeliveryCode.makeGone()
                binding?.recordCooperationDealer.makeGone()
                binding?.recordCooperationDealerCode.makeGone()
                this.binding?.recordWechat?.recordWechatContainerView?.makeGone()
                this.binding?.recordGoods?.recordGoodsContainerView?.makeGone()
                // The group's default is 1 in the hidden branch and 0 in the shown branch, so the
                // option group and the visible sections are set together.
                this.binding?.recordCooperation?.recordCooperationGrep?.initDefault(1)
            } else {
                binding?.recordCooperationDelivery.makeVisible()
                binding?.recordCooperationDeliveryCode.makeVisible()
                binding?.recordCooperationDealer.makeVisible()
                binding?.recordCooperationDealerCode.makeVisible()
                this.binding?.recordWechat?.recordWechatContainerView?.makeVisible()
                this.binding?.recordGoods?.recordGoodsContainerView?.makeVisible()
                this.binding?.recordCooperation?.recordCooperationGrep?.initDefault(0)
                // When the channel is a distributor, the delivery selector is locked; any other
                // middlemanType re-enables it, so a reused view does not stay disabled.
                if ("分销商" == intentRecordBean!!.middlemanType) {        //渠道为分销商时该选择项不可再选
                    binding?.recordCooperationDelivery?.isEnable(false)
                } else {
                    binding?.recordCooperationDelivery?.isEnable(true)
                }
                binding?.recordCooperationDelivery?.setString(intentRecordBean!!.dispatchName)
                binding?.recordCooperationDeliveryCode?.setString(intentRecordBean!!.dispatchCode)
                binding?.recordCooperationDealer?.setString(intentRecordBean!!.dealerName)
                binding?.recordCooperationDealerCode?.setString(intentRecordBean!!.dealerId)
            }
        }
    }

    private fun setRecordGoods(binding: LayoutStoreRecordGoodsBinding?) {
        // A null intentRecordBean or null commoditys gives an empty list, which is still passed to
        // the adapter so earlier rows are cleared.
        val goodsList = mutableListOf<DetailCommondity>()
        intentRecordBean?.run {
            this.commoditys?.forEach {
                goodsList.add(
                    DetailCommondity(
                        it.commodityId,
                        it.name.notEmpty(),
                        null,
                        null,
                        it.price.notEmpty(),
                        null,
                        it.imageUrl.notEmpty(),
                        it.type
                    )
                )
            }
        }
        goodsAdapter?.setData(goodsList)
    }

    private fun setRecordWechat() {
        val loginerList = mutableListOf<WxLoginerBean>()
        intentRecordBean?.run {
            // The list position is used as each entry's index, so indices always run from 0 in the
            // order of loginPersons.
            this.loginPersons?.forEachIndexed { index, bean ->
                loginerList.add(
                    WxLoginerBean(
                        index, bean.wechatName,
                        bean.wechatPhone
                    )
                )
            }
        }
        wxAdapter?.setData(loginerList)
    }

    private fun setRecordRoutes() {
        // Old rows are cleared first so calling this again does not duplicate route rows in the
        // layout.
        binding?.recordMyRoute?.recordMyRouteLayout?.removeAllViews()
        val routeIdList = mutableListOf<String?>()
        val selectRouteBeans = mutableListOf<SelectRouteByStoreRecordBean>()
        intentRecordBean?.run {
            this.routes?.forEach {
                val view = LayoutInflater.from(this@StoreRecordActivity)
                    .inflate(R.layout.layout_store_record_my_route_child_item, null)
                view?.findViewById<TextView>(R.id.recordMyRouteChildTitle)?.text = it.routeName
                binding?.recordMyRoute?.recordMyRouteLayout?.addView(view)
                routeIdList.add(it.routeId)
                selectRouteBeans.add(
                    SelectRouteByStoreRecordBean(
                        nonNull(it.locked?.toInt(), 0),
                        it.routeId,
                        it.routeName,
                        0,
                        true
                    )
                )
            }
        }
        // The list is replaced rather than appended, so repeated calls leave only the routes from
        // the current intentRecordBean, with every entry marked selected (true) and the fifth
        // field set to 0.
        selectRouteList = selectRouteBeans
        // routeIds keeps the same order as the inflated route rows; it becomes empty when routes
        // is null or empty.
        submitParamsBean.routeIds = routeIdList
    }

    override fun onBackPressed() {
        // Back handling is routed by entry point; if from is neither "storeDetail" nor
        // "workBench", neither dialog is shown and super.onBackPressed is never called, so the
        // back press is swallowed.
        if ("storeDetail" == from) {
            retainEditDialog()
        } else if ("workBench" == from) {
            retainAddDialog()
        }
    }

    //从工作台进入页面，退出时提示：退出网点登记后已填写信息将清空，确认要退出吗？
    private fun retainAddDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("退出网点登记后已填写信息将清空，确认要退出吗？")
            .setLeftButton("取消") { it.dismiss() }
            .setRightButton("确定") {
                // Leaving discards what has been entered, because nothing is saved before
                // finish().
                finish()
            }
            .setCancelable(false)
            .show()
    }

    //从网点详情进入页面，退出时提示：退出后修改的信息将不会保存，确认要退出吗？
    private fun retainEditDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("退出后修改的信息将不会保存，确认要退出吗？")
            .setLeftButton("取消") { it.dismiss() }
            .setRightButton("确定") {
                finish()
            }
            .setCancelable(false)
            .show()
    }

    //提交确认：是否确定提交
    private fun confirmOKDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("是否确定提交？")
            .setLeftButton("取消") { it.dismiss() }
            .setRightButton("确定") {
                // The loading indicator is shown before the request; if from matches neither
                // value, no request is made and the indicator is not dismissed here.
                loading.show(this)
                if ("storeDetail" == from) {
                    model?.editStoreRecord(submitParamsBean)
                } else if ("workBench" == from) {
                    model?.submitStoreRecord(submitParamsBean)
                }
            }
            .setCancelable(false)
            .show()
    }

    //所选渠道为分销商时的提交确认
    private fun confirmSpecialDialog() {
        CommonAlertDialog.Builder(supportFragmentManager)
            .setTitle("是否确定提交？")
            .setMessage("当前所选渠道为分销商，相关网点信息将自动同步系统中录入的分销商信息。")
            .setLeftButton("取消") { it.dismiss() }
            .setRightButton("确定") {
                // Same submit path as confirmOKDialog, differing only in the distributor notice
                // shown in the message.
                loading.show(this)
                if ("storeDetail" == from) {
                    model?.editStoreRecord(submitParamsBean)
                } else if ("workBench" == from) {
                    model?.submitStoreRecord(submitParamsBean)
                }
            }
            .setCancelable(false)
            .show()
    }
}
