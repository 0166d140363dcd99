/*
 * Turns a list of ShopFeeActionParamsEntity objects into rows built from the item_shop_fee_list
 * layout. The adapter hands out one holder kind for every view type. Each holder first looks up
 * its eight TextViews from its row view. Then, on each bind, it writes one record's name, status,
 * number, type, time span, description and two counts into them. The view fields start as null and
 * bindView uses safe calls, so binding before the lookup leaves the row unchanged rather than
 * failing.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.R
import com.evvinor.middle.bean.ShopFeeActionParamsEntity

class ShopFeeListAdapter(val ctx :Context):BaseRecvAdapter<ShopFeeActionParamsEntity>(ctx){
    /**
     * viewType is ignored, so every row gets the same holder.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<ShopFeeActionParamsEntity> {
       return FeeDisplayGoodsItemHolder(ctx)
    }

    inner class FeeDisplayGoodsItemHolder(val ctx:Context):ItemHolder<ShopFeeActionParamsEntity>(ctx){

        var showFeeActivityTitle:TextView? = null
        var shopFeeActivityStatus:TextView? = null
        var shopFeeActivityCode:TextView? = null
        var shopFeeActivityType:TextView? = null
        var shopFeeActivityTime:TextView? = null
        var shopFeeActivityDetail:TextView? = null
        var shopFeeActivityShopCount:TextView? = null
        var shopFeeActivitySignRecordCount:TextView? = null
        override fun init() {
            initDataNode()
        }

        override fun bindView(data: ShopFeeActionParamsEntity?, position: Int) {
            showFeeActivityTitle?.text = data?.name
            shopFeeActivityStatus?.text = data?.statusDesc
            shopFeeActivityCode?.text =  data?.number
            shopFeeActivityType?.text = data?.typeDesc
            // Missing fields are still put into the template, so a record without dates reads as
            // 活动时间：null 至 null.
            shopFeeActivityTime?.text = "活动时间：${data?.startTime} 至 ${data?.endTime}"
            shopFeeActivityDetail?.text = "活动内容：${data?.description}"
            // A count is converted to text only when it is present; a null count sets the text to
            // null instead of a number.
            shopFeeActivityShopCount?.text = data?.salesOutletsCount?.toString()
            shopFeeActivitySignRecordCount?.text = data?.activitySignCount?.toString()
        }

        override fun getLayoutId(): Int {
            return R.layout.item_shop_fee_list
        }

        private fun initDataNode(){
            showFeeActivityTitle = itemView.findViewById(R.id.showFeeActivityTitle)
            shopFeeActivityStatus =  itemView.findViewById(R.id.shopFeeActivityStatus)
            shopFeeActivityCode = itemView.findViewById(R.id.shopFeeActivityCode)
            shopFeeActivityType =  itemView.findViewById(R.id.shopFeeActivityType)
            shopFeeActivityTime =  itemView.findViewById(R.id.shopFeeActivityTime)
            shopFeeActivityDetail =  itemView.findViewById(R.id.shopFeeActivityDetail)
            shopFeeActivityShopCount =  itemView.findViewById(R.id.shopFeeActivityShopCount)
            shopFeeActivitySignRecordCount =  itemView.findViewById(R.id.shopFeeActivitySignRecordCount)
        }
    }

}
