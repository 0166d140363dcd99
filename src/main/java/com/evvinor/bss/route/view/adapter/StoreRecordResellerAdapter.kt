/*
 * Binds ResellerChildBean entries to rows. Each row shows a subclient code, a subclient name and a
 * check mark that appears only while the entry is checked. The adapter makes one Holder per row.
 * Each Holder looks up its three views once in init and then fills them in bindView for every
 * entry it is given.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.ResellerChildBean
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

class StoreRecordResellerAdapter(private val ctx: Context) :
    BaseRecvAdapter<ResellerChildBean>(ctx) {
    override fun createItemHolder(viewType: Int): ItemHolder<ResellerChildBean> {
        return Holder(ctx)
    }

    class Holder(ctx: Context) : ItemHolder<ResellerChildBean>(ctx) {
        private var tvDealerName: TextView? = null
        private var tvDealerId: TextView? = null
        private var ivChecked: ImageView? = null

        override fun init() {
            super.init()
            tvDealerName = findChildViewById(R.id.tvDealerName)
            tvDealerId = findChildViewById(R.id.tvDealerId)
            ivChecked = findChildViewById(R.id.ivDealerCheck)
        }

        override fun bindView(data: ResellerChildBean?, position: Int) {
            // A null entry changes nothing, so the row keeps whatever text and mark it last
            // showed.
            data?.let {
                tvDealerId?.text = data.subclientCode
                tvDealerName?.text = data.subclientName
                // The mark is hidden with makeGone rather than left as it was, so a reused row
                // never carries the check of an earlier entry.
                if (data.checked) {
                    ivChecked?.makeVisible()
                } else {
                    ivChecked?.makeGone()
                }
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.activity_store_record_reseller_or_delivery_item
        }
    }
}
