/*
 * Drives a bottom cart panel in a FragmentActivity: it finds the panel, mask, clear button and
 * list views, and handles taps on the mask and the clear button. Call init first, because the
 * other methods reach those views through nullable fields and skip them while they are null.
 * addLists keeps the caller's list and builds a fresh adapter on each call, copying `from` at that
 * moment. Clearing empties that same list, refreshes the adapter, posts a cart-change event and
 * hides the panel.
 */
package com.evvinor.bss.route.view.helper

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.evvinor.bss.route.R
import com.evvinor.bss.route.event.StoreCartItemPriceChangeEvent
import com.evvinor.bss.route.view.adapter.StoreCartHandleAdapter
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isVisible
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.StoreCartConvertEntity

import org.greenrobot.eventbus.EventBus

class StoreCartHandleAssistant(val activity: FragmentActivity) : View.OnClickListener {
    private var cartBottomLayout: LinearLayout? = null
    private var cartBottomMask: View? = null
    private var cartPopClear: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: StoreCartHandleAdapter? = null
    /**
     * Holds the caller's list itself, so the clear button also empties the list the caller passed
     * in.
     */
    private var cartLists: MutableList<StoreCartConvertEntity>? = null

    /**
     * Read only when initRecyclerView builds an adapter, so set it before addLists; later changes
     * don't reach the current adapter.
     */
    var from: String? = null

    fun init() {
        cartBottomLayout = activity.findViewById(R.id.cartBottomLayout)
        cartBottomMask = activity.findViewById(R.id.cartBottomMask)
        cartPopClear = activity.findViewById(R.id.cartPopClear)
        recyclerView = activity.findViewById(R.id.recyclerView)

        cartBottomMask?.setOnClickListener(this)
        cartPopClear?.setOnClickListener(this)
    }

    fun isShow(): Boolean {
        return cartBottomLayout.isVisible
    }

    fun getCartBottomAdapter(): StoreCartHandleAdapter? {
        return adapter
    }

    fun addLists(lists: MutableList<StoreCartConvertEntity>?) {
        cartLists = lists
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Each addLists call replaces the adapter, so an adapter taken earlier from
        // getCartBottomAdapter is no longer attached to the list.
        adapter = StoreCartHandleAdapter(activity)
        recyclerView?.adapter = adapter

        adapter?.from = from
        adapter?.setData(cartLists)
    }

    fun toggle() {
        // If init has not run or the panel view is missing, this is null and the empty else branch
        // does nothing.
        when (cartBottomLayout?.isVisible) {
            true -> hide()
            false -> show()
            else -> {}
        }
    }

    fun show() {
        cartBottomLayout?.let {
            it.makeVisible()
        }
    }

    fun hide() {
        cartBottomLayout?.let {
            it.makeGone()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cartBottomMask -> {
                toggle()
            }
            R.id.cartPopClear -> {
                cartLists?.clear()
                adapter?.setData(cartLists)
                // Tell listeners the whole cart has been cleared
                EventBus.getDefault().post(EventEntity(EventFlag.STORE_CART_CHANGE_COUNT, StoreCartItemPriceChangeEvent("-1",-1)))
                // Hides directly instead of calling toggle, so the panel ends up hidden whatever
                // state it was in.
                cartBottomLayout?.let {
                    it.makeGone()
                }
            }
        }
    }
}
