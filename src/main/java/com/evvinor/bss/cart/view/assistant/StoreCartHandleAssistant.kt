/*
 * Drives a bottom cart panel in the host activity: it looks up the panel views by id, shows a
 * caller-supplied list of CartConvertBean through a CartHandleAdapter, and shows or hides the
 * panel. Call init() first; until then the views are null and addLists, show, hide and toggle do
 * nothing visible. The list is kept by reference, so updateStock and the clear button both edit
 * the caller's own list. Clearing also posts STORE_CART_CHANGE_COUNT on the default EventBus so
 * other parts can update their counts.
 */
package com.evvinor.bss.cart.view.assistant

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.view.adapter.CartHandleAdapter
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isVisible
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.cart.CartConvertBean

import org.greenrobot.eventbus.EventBus

class StoreCartHandleAssistant(val activity: FragmentActivity) : View.OnClickListener {

    private var adapter: CartHandleAdapter? = null

    /**
     * Same object the caller passed to addLists, not a copy, so clear() in onClick also empties
     * the caller's list.
     */
    private var cartLists: MutableList<CartConvertBean>? = null

    private var cartBottomLayout: LinearLayout? = null
    private var cartBottomMask: View? = null
    private var recyclerView: RecyclerView? = null
    private var cartPopClear: TextView? = null

    /**
     * Only read when initRecyclerView builds an adapter, so set it before addLists; later changes
     * do not reach the current adapter.
     */
    var from: String? = null

    /**
     * 由调用方更新列表数据，再刷新适配器
     */
    fun updateStock(func: ((List<CartConvertBean>?) -> Unit)?) {
        // The callback gets the live list, or null before addLists, and edits it in place;
        // notifyDataSetChanged then redraws every row because the change is not known.
        func?.invoke(cartLists)
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog().toString(), "---------------------")
        }
        adapter?.notifyDataSetChanged()
    }

    fun init() {
        cartBottomLayout = activity.findViewById(R.id.cartBottomLayout)
        cartBottomMask = activity.findViewById(R.id.cartBottomMask)
        cartPopClear = activity.findViewById(R.id.cartPopClear)
        recyclerView = activity.findViewById(R.id.recyclerView)

        cartBottomMask?.setOnClickListener(this)
        cartPopClear?.setOnClickListener(this)
    }

    fun isShow(): Boolean = cartBottomLayout.isVisible()

    fun addLists(lists: MutableList<CartConvertBean>?) {
        cartLists = lists
        // Each call builds a new adapter and replaces the one on recyclerView.
        initRecyclerView()
    }

    val cartBottomAdapter: CartHandleAdapter? get() = adapter

    private fun initRecyclerView() {
        adapter = CartHandleAdapter(activity).apply {
            recyclerView?.adapter = this
        }
        adapter?.from = from
        adapter?.setData(cartLists)
    }

    fun toggle() {
        // Two explicit comparisons: if cartBottomLayout is null, both null == true and null ==
        // false are false, so toggle does nothing.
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
