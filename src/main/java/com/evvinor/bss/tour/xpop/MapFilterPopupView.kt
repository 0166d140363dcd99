/*
 * Shows a drop-down list of map filter options, with one text row for each entry in list. The row
 * at selectedPosition is highlighted, and clicking a row reports its index and label through
 * setFilterMapClickListener.
 */
package com.evvinor.bss.tour.xpop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evvinor.bss.tour.R
import com.lxj.xpopup.impl.PartShadowPopupView

class MapFilterPopupView(context: Context, private val selectedPosition: Int) : PartShadowPopupView(context) {

    /**
     * This is read only when a row is clicked, so it can be assigned after the popup is shown.
     */
    var setFilterMapClickListener: ((Int, String) -> Unit)? = null

    /**
     * The order of this list sets the index passed to the listener.
     */
    val list = mutableListOf("全部网点", "设备网点")

    override fun getImplLayoutId(): Int {
        return R.layout.popuwindow_map_filter
    }

    override fun onCreate() {
        super.onCreate()

        val rootView = findViewById<LinearLayout>(R.id.rootView)

        // This calls the private helper below to fill the layout's container.
        addView(rootView)

    }

    private fun addView(viewGroup: ViewGroup) {
        list.forEachIndexed { index, s ->
            val mapFilterItem = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.popuwindow_map_filter_item,
                    null
            )
            // Because the item is inflated with no parent, it gets the container's default layout
            // params.
            viewGroup.addView(mapFilterItem)

            val mapFilterItemView = mapFilterItem.findViewById<TextView>(R.id.mapFilterItemView)

            // A selectedPosition outside the list leaves every row in the grey colour.
            if (index == selectedPosition) {
                mapFilterItemView?.setTextColor(ContextCompat.getColor(viewGroup.context, R.color.public_2D74DB))
            } else {
                mapFilterItemView?.setTextColor(ContextCompat.getColor(viewGroup.context, R.color.public_787878))
            }


            mapFilterItemView?.text = s
            mapFilterItemView?.setOnClickListener {
                setFilterMapClickListener?.invoke(index, s)
            }
        }
    }
}
