/*
 * Controls a bottom cart panel inside the hosting activity: it shows, hides and clears a list of
 * chosen goods and reports changes over EventBus. init must run first to look up the panel views
 * and register this object as their click listener. addLists then installs a fresh adapter over
 * the given list, copying isShowPrice at that moment. Clearing empties the list in place, posts a
 * count-change event and hides the panel. Deleting a single item through the adapter posts that
 * item's id.
 */
package com.evvinor.bss.route.view.helper

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.route.R
import com.evvinor.bss.route.event.StoreCartItemPriceChangeEvent
import com.evvinor.bss.route.view.adapter.AddInStoreGoodsBottomAdapter
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.isVisible
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.AddGoodsCommonditysBean
import org.greenrobot.eventbus.EventBus

class InStoreKartHandleAssistant(
    val activity: FragmentActivity
) : View.OnClickListener, AddInStoreGoodsBottomAdapter.OnDeletedListener
    {


    private var cartBottomLayout: LinearLayout? = null
    private var cartBottomMask: View? = null
    private var adapter: AddInStoreGoodsBottomAdapter? = null
    private var ivClose: ImageView? = null
    private var cartPopClear: TextView? = null
    private var recyclerView: RecyclerView? = null
    // Read only when addLists builds the adapter; changing it afterwards does not affect the
    // existing adapter.
    var isShowPrice = true
    // Held by reference, so the clear in onClick also empties the caller's list.
    private var cartLists: MutableList<AddGoodsCommonditysBean>? = null

    fun getCartBottomAdapter(): AddInStoreGoodsBottomAdapter? = adapter

    fun init() {
        cartBottomLayout = activity.findViewById(R.id.inCartBottomLayout)
        cartBottomMask = activity.findViewById(R.id.cartBottomMask)
        cartPopClear = activity.findViewById(R.id.cartPopClear)
        // findViewById returns the first view with this id in the activity's hierarchy.
        recyclerView = activity.findViewById(R.id.recyclerView)
        ivClose = activity.findViewById(R.id.ivCloseCart)
        cartBottomMask?.setOnClickListener(this)
        cartPopClear?.setOnClickListener(this)
        ivClose?.setOnClickListener(this)
    }


    fun isShow(): Boolean {
      return  isVisible(cartBottomLayout)
    }

    fun addLists(lists: MutableList<AddGoodsCommonditysBean>?) {
        this.cartLists = lists
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Each call replaces the adapter, so getCartBottomAdapter returns the new instance
        // afterwards.
        adapter = AddInStoreGoodsBottomAdapter(activity)
        adapter?.isShowPrice = isShowPrice
        adapter?.onDeletedListener = this
        recyclerView?.adapter = adapter
        adapter?.setData(cartLists)
    }

    fun toggle() {
        // isShow is null when init did not find the layout, and then neither branch runs.
        val isShow = cartBottomLayout?.let { isVisible(it) }
        if (isShow==true) {
            hide()
        } else if (isShow==false) {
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
        when(v?.id) {
            R.id.cartBottomMask->{
                toggle()
            }
            R.id.cartPopClear->{
                cartLists?.clear()
                adapter?.setData(cartLists)
                // Other screens learn of the clear only through this event, which is posted after
                // the adapter has already been given the emptied list.
                EventBus.getDefault().post(EventEntity(EventFlag.STORE_CART_CHANGE_COUNT, StoreCartItemPriceChangeEvent("-1", -1)))
                cartBottomLayout?.makeGone()
            }
            R.id.ivCloseCart->{
                toggle()
            }
        }
    }

    override fun deleted(data: AddGoodsCommonditysBean?, position: Int) {
        // The row is removed before the event is built, so a null data still removes the row and
        // then throws at the non-null assertion.
        adapter?.removeItemAtPosition(position)
        EventBus.getDefault().post(EventEntity(EventFlag.BOTTOM_CART_DELETED, data!!.id))
    }
}
