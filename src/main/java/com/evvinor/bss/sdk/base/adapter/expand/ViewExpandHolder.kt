/*
 * Caches the child views of one list row so each id is searched in the row's view tree only once.
 * The holder stores itself as the row's tag. getInstance either inflates a new row with a new
 * holder, or reads the holder back from a recycled row's tag.
 */
package com.evvinor.bss.sdk.base.adapter.expand

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View

class ViewExpandHolder(val convertView: View?) {

    // SparseArray 是Android独有的类,它避免了对key的自动装箱，并且避免了
    // 在查询中额外的容器条目对象的创建。当然，这样子可能让我们更加容易出错，
    // 在我们能确保key的唯一性以及正确性的情况下我们才能选择它。
    private var views: SparseArray<View?>? = null

    init {
        views = SparseArray()
        convertView?.tag = this
    }

    fun <T : View?> findViewById(id: Int): T {
        var view = views!!.get(id)
        if (view == null) {
            view = convertView?.findViewById(id)
            views?.append(id, view)
        }
        // A miss is cached too, so an id absent from the row returns null on every call.
        return view as T
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context?, convertView: View?, layout: Int): ViewExpandHolder? {
            return if (convertView == null) {
                val view = LayoutInflater.from(context).inflate(layout, null)
                ViewExpandHolder(view)
            } else {
                // Returns null when the recycled view's tag is not a ViewExpandHolder.
                convertView.tag as? ViewExpandHolder
            }
        }
    }
}
