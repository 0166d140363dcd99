/*
 * Lists Route items, each with a checkbox icon whose clicks callers observe through
 * routItemSelectedListener. ViewHolder is an inner class, so it reads the listener from the
 * adapter at click time; the listener can be assigned even after rows are bound. bindView hides
 * routeItemSelectTour first. For non-null data, it then loads the avatar list, title and store
 * count. It also sets the checkbox's visibility, selected state and enabled state from isShowAll,
 * isSelected and locked.
 */
package com.evvinor.bss.route.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.resource.layout.CommonRouteFourLayout
import com.evvinor.bss.route.R
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.Route

class RouteManageAdapter(private val context: Context) : BaseRecvAdapter<Route>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<Route> {
        return ViewHolder(context)
    }

    @SuppressLint("SetTextI18n")
    inner class ViewHolder(private val context: Context) : ItemHolder<Route>(context) {

        private var routeItemLayout: CommonRouteFourLayout? = null
        private var routeItemTitle: TextView? = null
        private var routeItemNumber: TextView? = null
        private var routeItemLocked: TextView? = null
        private var routeItemSelectTour: TextView? = null
        private var routeSelectBtn: TextView? = null
        private var routeCheckedIcon: ImageView? = null

        override fun init() {
            super.init()
            routeItemLayout = itemView?.findViewById(R.id.routeItemLayout)
            routeItemTitle = itemView?.findViewById(R.id.routeItemTitle)
            routeItemNumber = itemView?.findViewById(R.id.routeItemNumber)
            routeItemLocked = itemView?.findViewById(R.id.routeItemLocked)
            routeItemSelectTour = itemView?.findViewById(R.id.routeItemSelectTour)
            routeSelectBtn = itemView?.findViewById(R.id.routeSelectBtn)
            routeCheckedIcon = itemView?.findViewById(R.id.routeCheckedIcon)
        }

        override fun bindView(data: Route?, position: Int) {
            // This runs outside data?.apply, so the view is hidden even when data is null.
            routeItemSelectTour?.makeGone()

            data?.apply {
                routeItemLayout?.loadMoreImage(avatorUrlList as MutableList<String>)
                routeItemTitle?.text = routeName
                routeItemNumber?.text = "网点数：" + storeNumber

                if (isShowAll) {
                    routeCheckedIcon?.makeVisible()
                } else {
                    routeCheckedIcon?.makeGone()
                }

                // The selected mark comes only from the Route itself, and the adapter keeps no
                // selection state. To change the mark, the listener's caller must update
                // isSelected and bind the row again.
                routeCheckedIcon?.isSelected = data.isSelected

                // A locked value of 0 hides the lock label and enables the icon with its selector
                // image. Any other value shows the label, swaps in the disabled image and disables
                // the icon, so taps no longer reach its click listener.
                if (data.locked == 0) {
                    routeItemLocked?.makeGone()
                    routeCheckedIcon?.setImageResource(R.drawable.public_shape_route_button_selector)
                    routeCheckedIcon?.isEnabled = true;
                } else {
                    routeItemLocked?.makeVisible()
                    routeCheckedIcon?.setImageResource(R.mipmap.icon_checkbox_disabled)
                    routeCheckedIcon?.isEnabled = false;
                }
            }

            // The listener is set again on every bind, replacing the previous one, so it reports
            // the position and data of the latest bind. It is also set when data is null, in which
            // case it passes null.
            routeCheckedIcon?.setOnClickListener {
                routItemSelectedListener?.invoke(position, data)
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.layout_route_item
        }
    }

    /**
     * Called with the position and Route when the checkbox is clicked. While it is null, clicks do
     * nothing.
     */
    var routItemSelectedListener: ((Int, Route?) -> Unit)? = null
}
