/*
 * Lists DisplayForm entries as one line of text each. A row uses the form's own description when
 * it has one, and otherwise a summary built from numOfLayer, numOfSku and numOfItem.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.tour.R
import com.evvinor.middle.bean.DisplayForm

class DisplayParticipateFeeAdapter(private val context: Context) :
    BaseRecvAdapter<DisplayForm>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<DisplayForm> {
        return Holder()
    }

    internal inner class Holder : ItemHolder<DisplayForm>(context) {

        private var describe: TextView? = null

        override fun getLayoutId(): Int {
            return R.layout.item_display_participate_fee
        }

        override fun init() {
            describe = findChildViewById(R.id.describe)
        }

        override fun bindView(data: DisplayForm?, position: Int) {
            // The log call and its string building run only when LogUtils reports debug mode.
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog(),
                    "NewPhotoFrameAdapter DisplayParticipateFeeAdapter  ${data?.numOfLayer}层，SKU数 ${data?.numOfSku}，排面数 ${data?.numOfItem} ${data?.description}"
                )
            }
            // Only null triggers the summary, so an empty description shows as blank. With
            // numOfLayer 3, numOfSku 5 and numOfItem 12, the summary reads 3层，SKU数 5，排面数 12.
            describe?.text =
                if (data?.description == null)
                    "${data?.numOfLayer}层，SKU数 ${data?.numOfSku}，排面数 ${data?.numOfItem}"
                else data?.description
        }
    }
}
