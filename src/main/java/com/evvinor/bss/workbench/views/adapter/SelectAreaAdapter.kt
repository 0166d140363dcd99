/*
 * Shows one row per sales area in a list. The adapter builds a new Holder for every view type. The
 * holder looks up its four text views once in init, and bindView writes the area's name, code,
 * responsible person and designated dealer into them.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.TextView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.AreaList

class SelectAreaAdapter(private val context: Context) : BaseRecvAdapter<AreaList>(context){

    override fun createItemHolder(viewType: Int): ItemHolder<AreaList> {
        return Holder()
    }

    inner class Holder : ItemHolder<AreaList>(context) {

        private var areaName: TextView? = null
        private var areaCode: TextView? = null
        private var areaPerson: TextView? = null
        private var areaDealer: TextView? = null

        override fun init() {
            areaName = findChildViewById(R.id.areaName)
            areaCode = findChildViewById(R.id.areaCode)
            areaPerson = findChildViewById(R.id.areaPerson)
            areaDealer = findChildViewById(R.id.areaDealer)
        }

        override fun bindView(data: AreaList?, position: Int) {
            areaName?.text = data?.shopAreaName
            areaCode?.text = "片区编码：　" + data?.shopAreaCode
            // The person and dealer lines fall back to a fixed placeholder when the value, or the
            // whole item, is null.
            areaPerson?.text = "片区负责人：" + (data?.userName?:"暂无")
            areaDealer?.text = "指定经销商：" + (data?.dealerName?:"暂无")
        }

        override fun getLayoutId(): Int {
            return R.layout.item_select_area
        }
    }
}
