/*
 * Renders ShopFeeRecordList entries as rows of the item_fee_record layout, showing the applicant,
 * application time, activity name, code and time span. Each holder looks up its six TextViews once
 * in init and then fills them for each record in bindView. It also colors the status text through
 * the adapter's getStatusColor.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.ShopFeeRecordList

class ShopRecordListAdapter(val ctx :Context):BaseRecvAdapter<ShopFeeRecordList>(ctx){
    override fun createItemHolder(viewType: Int): ItemHolder<ShopFeeRecordList> {
       return ShopRecordListItemHolder(ctx)
    }

    inner class ShopRecordListItemHolder(val ctx:Context):ItemHolder<ShopFeeRecordList>(ctx){

        var applyTime:TextView? = null
        var applyStatus:TextView? = null
        var applyMen:TextView?  = null
        var activityName:TextView?  = null
        var activityCode:TextView? = null
        var activityTime:TextView? = null

        override fun init() {
            initDataNode()
        }

        override fun bindView(data: ShopFeeRecordList?, position: Int) {

            applyTime?.text = "申请时间：${data?.createTime}"
            applyStatus?.text = data?.activityStatusName
            // A null activityStatus becomes an empty string, which falls to the grey branch of
            // getStatusColor; that method returns a color resource id, which is turned into an
            // actual color here.
            applyStatus?.setTextColor(ctx.resources.getColor(getStatusColor(data?.activityStatus ?: "")))
            applyMen?.text = "申请人：${data?.creatorName}"
            activityName?.text = data?.activityName
            activityCode?.text = "活动编码：${data?.activityNo}"
            // As with the other labels, absent values are printed literally as null inside the
            // template.
            activityTime?.text = "活动时间：${data?.activityStartTime} 至 ${data?.activityEndTime}"

        }

        override fun getLayoutId(): Int {
           return R.layout.item_fee_record
        }


        private fun initDataNode(){
            applyTime = findChildViewById(R.id.applyTime)
            applyStatus = findChildViewById(R.id.applyStatus)
            applyMen = findChildViewById(R.id.applyMen)
            activityName = findChildViewById(R.id.activityName)
            activityCode = findChildViewById(R.id.activityCode)
            activityTime = findChildViewById(R.id.activityTime)
        }
    }
    // Maps an approval status to the text color resource shown for it
    private fun getStatusColor(status : String):Int{
        // Matching is exact and case-sensitive; approve and approving share the same blue.
        return when(status){
            "approve" -> R.color.public_2D74DB
            "reject" -> R.color.public_E62008
            "approving" -> R.color.public_2D74DB
            else ->R.color.public_A0A0A0
        }
    }
}
