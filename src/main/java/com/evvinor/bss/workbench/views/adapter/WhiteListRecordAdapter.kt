/*
 * Binds WhiteRecord entries into list rows. Each Holder caches three text views in init, and
 * bindView fills them with the reason, the start–end range and a source label.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.WhiteRecord

class WhiteListRecordAdapter(private val context: Context) : BaseRecvAdapter<WhiteRecord>(context) {
    override fun createItemHolder(viewType: Int)  : ItemHolder<WhiteRecord> {
        return Holder()
    }

    /**
     * The holder is inner so it can pass the adapter's context to ItemHolder.
     */
    inner class Holder : ItemHolder<WhiteRecord>(context) {
        private var whitelistReason: TextView? = null
        private var entryIntoForceTime: TextView? = null
        private var whiteSource: TextView? = null
        override fun init() {
            whitelistReason = findChildViewById(R.id.whitelistReason) as TextView?
            entryIntoForceTime = findChildViewById(R.id.entryIntoForceTime) as TextView?
            whiteSource = findChildViewById(R.id.whiteSource) as TextView?
        }

        override fun bindView(data: WhiteRecord?, position: Int) {
            whitelistReason?.text = data?.reason
            // With null data, both ends print as the text "null" on either side of the separator.
            entryIntoForceTime?.text = "${data?.start} 至 ${data?.end}"

            // Only the source codes "1", "2" and "3" map to fixed labels; any other code, or null,
            // shows "-".
            whiteSource?.text = "来源：${when(data?.source){
                "1" -> "人工导入"
                "2" -> "报修"
                "3" -> "报备"
                else -> "-"
            }}"

        }

        override fun getLayoutId(): Int {
            return R.layout.item_white_list_record
        }


    }
}
