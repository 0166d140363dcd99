/*
 * Binds one dealer row in a checkable list, showing the name and a check icon only when checked is
 * true.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.SchoolChildBean
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

class DealerItemHolder(ctx: Context) : ItemHolder<SchoolChildBean>(ctx) {
    private var tvDealerName: TextView? = null
    private var ivChecked: ImageView? = null

    override fun bindView(data: SchoolChildBean?, position: Int) {
        // The views are looked up on every bind, not once in init.
        tvDealerName = findChildViewById(R.id.tvDealerName)
        ivChecked = findChildViewById(R.id.ivDealerCheck)
        if (data != null) {
            tvDealerName?.text = data.name
            // A null checked value counts as unchecked and hides the icon.
            if (data.checked == true) {
                ivChecked?.let { makeVisible(it) }
            } else {
                ivChecked?.let { makeGone(it) }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_record_school_item
    }
}
