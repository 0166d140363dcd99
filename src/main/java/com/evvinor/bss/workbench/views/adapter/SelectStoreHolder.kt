/*
 * Binds a SelectStoreBean to a simple shop row. init caches the title, ID and street text views,
 * and bindView copies the bean's name, id and address into them.
 */
package com.evvinor.bss.workbench.views.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.data.entity.SelectStoreBean

class SelectStoreHolder(val ctx: Context) : ItemHolder<SelectStoreBean>(ctx) {
    private var iv: ImageView? = null
    private var tvName: TextView? = null
    private var tvId: TextView? = null
    private var tvAddress: TextView? = null
    override fun getLayoutId(): Int {
        return R.layout.layout_shop_simple_item
    }

    override fun init() {
        tvName = findChildViewById(R.id.shopItemTitle)
        tvId = findChildViewById(R.id.shopItemID)
        tvAddress = findChildViewById(R.id.shopItemStreet)
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(data: SelectStoreBean?, position: Int) {
        // A null item skips the whole block, leaving the three texts unchanged.
        data?.run {
            tvName?.text = name
            tvId?.text = id
            tvAddress?.text = address
        }
    }
}
