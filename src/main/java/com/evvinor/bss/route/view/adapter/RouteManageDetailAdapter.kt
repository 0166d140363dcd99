/*
 * Shows a list of Shop rows. Each row has a name, a code, an address built from city, area and
 * street, an avatar image, and a nested horizontal list of route name labels. createItemHolder
 * makes one ViewHolder per row. The holder's init looks up the child views and attaches a
 * RouteNameLabelAdapter to the nested RecyclerView, and bindView later fills them from one Shop.
 * init must run before bindView, because bindView writes only through the fields that init sets.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.Shop
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader.loadImageSafely
import com.google.android.material.imageview.ShapeableImageView

class RouteManageDetailAdapter constructor(private val context: Context) :
    BaseRecvAdapter<Shop>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<Shop> {
        return ViewHolder(context)
    }

    /**
     * Nested rather than inner, so it uses the context handed in by createItemHolder instead of
     * reaching into the adapter.
     */
    class ViewHolder constructor(private val context: Context) : ItemHolder<Shop>(context) {

        private var shopLayout: ConstraintLayout? = null
        private var shopItemIcon: ShapeableImageView? = null
        private var shopItemTitle: TextView? = null
        private var shopItemID: TextView? = null
        private var shopItemStreet: TextView? = null
        private var routeManageRecyclerView: RecyclerView? = null
        private var ownAdapter: RouteNameLabelAdapter? = null

        override fun init() {
            super.init()
            this@ViewHolder.shopLayout = itemView?.findViewById(R.id.shopLayout)
            this@ViewHolder.shopItemIcon = itemView?.findViewById(R.id.shopItemIcon)
            this@ViewHolder.shopItemTitle = itemView?.findViewById(R.id.shopItemTitle)
            this@ViewHolder.shopItemID = itemView?.findViewById(R.id.shopItemID)
            this@ViewHolder.shopItemStreet = itemView?.findViewById(R.id.shopItemStreet)
            this@ViewHolder.routeManageRecyclerView =
                itemView?.findViewById(R.id.routeManageRecyclerView)

            // Each holder owns one label adapter, created once here. On rebinding, bindView only
            // swaps that adapter's data, so the nested list is never rebuilt.
            ownAdapter = RouteNameLabelAdapter(context)
            this@ViewHolder.routeManageRecyclerView?.adapter = ownAdapter
            val manager = LinearLayoutManager(context)
            // Horizontal, so the route name labels lie side by side in a single row.
            manager.orientation = RecyclerView.HORIZONTAL
            this@ViewHolder.routeManageRecyclerView?.layoutManager = manager
        }

        override fun bindView(data: Shop?, position: Int) {
            // A null Shop leaves every view untouched, so a recycled row keeps showing the
            // previous Shop's content.
            if (data != null) {
                shopItemTitle?.text = data.name
                shopItemID?.text = data.code

                // Joined with no separator. For example, city "A", area "B" and street "C" show as
                // "ABC".
                val street = data.city + data.area + data.street
                shopItemStreet?.text = street

                shopItemIcon?.loadImageSafely(data.avatorUrl)

                ownAdapter?.setData(data.routeNames)
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.layout_shop_simple_item
        }

    }
}
