/*
 * Binds one category row. A selected bean gets public_2D74DB name text and a visible check icon;
 * any other bean gets public_3C3C3C text and a hidden icon. Views are looked up once in init,
 * after the base setup runs. A null bean leaves the row's previous contents.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.route.R
import com.evvinor.bss.route.view.entity.CategorySelectBean
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible

class CategoryViewHolder(private val ctx: Context) : ItemHolder<CategorySelectBean>(ctx) {
    private var tvName: TextView? = null
    private var ivSelected: ImageView? = null
    override fun init() {
        super.init()
        tvName = findChildViewById(R.id.tvName)
        ivSelected = findChildViewById(R.id.ivSelected)
    }

    override fun bindView(data: CategorySelectBean?, position: Int) {
        if (data != null) {
            tvName?.text = data.name
            // Both branches set the color and the icon, so a recycled row does not keep the
            // previous item's state.
            if (data.selected) {
                tvName?.setTextColor(ctx.resources.getColor(R.color.public_2D74DB))
                ivSelected?.let { makeVisible(it) }
            } else {
                tvName?.setTextColor(ctx.resources.getColor(R.color.public_3C3C3C))
                ivSelected?.let { makeGone(it) }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.route_item_goods_category
    }


}
