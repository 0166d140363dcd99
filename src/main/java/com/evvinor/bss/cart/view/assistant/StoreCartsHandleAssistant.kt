/*
 * Drives a bottom cart panel in the host activity: it finds the panel views by id, lists a
 * caller-supplied list of CartGoodChildBean through a CartsHandleAdapter, and shows or hides the
 * panel. init() must run first; before that the view fields are null and the other calls have no
 * visible effect. The list is held by reference, so the clear button empties the caller's list
 * too. After clearing, STORE_CART_CHANGE_COUNT is posted on the default EventBus and the panel is
 * hidden.
 */
package com.evvinor.bss.cart.view.assistant

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.view.adapter.CartsHandleAdapter
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isVisible
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.cart.CartGoodChildBean

import org.greenrobot.eventbus.EventBus

class StoreCartsHandleAssistant(val activity: FragmentActivity) : View.OnClickListener {

    private var adapter: CartsHandleAdapter? = null

    /**
     * Same object the caller passed to addLists, not a copy; clear() in onClick also changes the
     * caller's list.
     */
    private var cartLists: MutableList<CartGoodChildBean>? = null

    private var cartBottomLayout: LinearLayout? = null
    private var cartBottomMask: View? = null
    private var recyclerView: RecyclerView? = null
    private var cartPopClear: TextView? = null

    fun init() {
        cartBottomLayout = activity.findViewById(R.id.cartBottomLayout)
        cartBottomMask = activity.findViewById(R.id.cartBottomMask)
        cartPopClear = activity.findViewById(R.id.cartPopClear)
        recyclerView = activity.findViewById(R.id.recyclerView)

        cartBottomMask?.setOnClickListener(this)
        cartPopClear?.setOnClickListener(this)
    }

    fun isShow(): Boolean = cartBottomLayout.isVisible()

    fun addLists(lists: MutableList<CartGoodChildBean>?) {
        cartLists = lists
        // Each call builds a new adapter and replaces the one on recyclerView.
        initRecyclerView()
    }

    val cartBottomAdapter: CartsHandleAdapter? get() = adapter

    private fun initRecyclerView() {
        adapter = CartsHandleAdapter(activity).apply {
            recyclerView?.adapter = this
        }
        adapter?.setData(cartLists)
    }

    fun toggle() {
        // If cartBottomLayout is null, neither comparison is true, so toggle does nothing.
        if (cartBottomLayout?.isVisible() == true) {
            hide()
        } else if (cartBottomLayout?.isVisible() == false) {
            show()
        }
    }

    fun show() {
        cartBottomLayout?.makeVisible()
    }

    fun hide() {
        cartBottomLayout?.makeGone()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cartBottomMask -> toggle()
            // Empties the shared list, pushes it to the adapter, posts the count-change event with
            // a null payload, then hides the panel.
            R.id.cartPopClear -> {
                // 清空列表
                cartLists?.clear()
                adapter?.setData(cartLists)
                // 发送事件
                EventBus.getDefault().post(EventEntity(EventFlag.STORE_CART_CHANGE_COUNT, null))
                // 隐藏当前
                cartBottomLayout?.makeGone()
            }
            else -> {
            }
        }
    }
}
