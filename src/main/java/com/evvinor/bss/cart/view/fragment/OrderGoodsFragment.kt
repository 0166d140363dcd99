/*
 * Shows an order's goods on the store order confirmation screen and opens the store cart to add or
 * change them. The list comes from the host activity's paramCommodities live data. An empty list
 * shows only the add button; any other list fills the adapter and shows the list and the change
 * button. After a price change, the adapter callback has the host recompute the total.
 */
package com.evvinor.bss.cart.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.databinding.FragmentOrderGoodsBinding
import com.evvinor.bss.cart.view.act.StoreConfirmOrderActivity
import com.evvinor.bss.cart.view.adapter.OrderGoodsAdapter
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.setDebouncedOnClickListener
import com.evvinor.middle.router.cart.CartRouter

class OrderGoodsFragment : BaseFragment() {

  /**
   * Set in viewBinding and always read with ?., so view updates do nothing while it is null.
   */
  private var binding: FragmentOrderGoodsBinding? = null

  private var mAdapter: OrderGoodsAdapter? = null

  override fun layoutId(): Int = R.layout.fragment_order_goods
  override fun isEnableViewBinding(): Boolean  = true
  override fun viewBinding(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    binding = FragmentOrderGoodsBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun bindingView(rootView: View?) {
    initRecycleView()
    initRender()
    onClicks()
  }

  override fun bindViewModelObserve(rootView: View?) {

    onListDataChange()
  }

  // 监听确认订单页的商品列表(paramCommodities)
  private fun onListDataChange() {
    // Only this host supplies the list; with any other host no observer is registered and the
    // adapter is emptied.
    if (activity is StoreConfirmOrderActivity) {
      (activity as StoreConfirmOrderActivity).paramCommodities.observe(
        viewLifecycleOwner
      ) { list ->
        if (list.isEmpty()) {
          //没有内容，展示区域为添加商品按钮
          binding?.addGoodsGroup?.makeVisible()
          binding?.recyclerView?.makeGone()
          binding?.updateGoods?.makeGone()
        } else {
          // The data is set before the views are shown, and notifyDataSetChanged below then
          // redraws the whole list.
          mAdapter?.setData(list)
          binding?.updateGoods?.makeVisible()
          binding?.recyclerView?.makeVisible()
          binding?.addGoodsGroup?.makeGone()
          mAdapter?.notifyDataSetChanged()
        }
      }
    } else {
      // 宿主不是确认订单页
      mAdapter?.clear()
    }
  }

  private fun onClicks() {
    // The host must be StoreConfirmOrderActivity here, or this cast throws. Both buttons open the
    // same cart page with the shop id and ERP match state, which are read at click time.
    val act = activity as StoreConfirmOrderActivity

    // 跳转到购物车，去添加商品
    binding?.addGoods?.setDebouncedOnClickListener {
      CartRouter.jumStoreCartsActivity(act.shopId,
        shopMatchErpState = act.mShopMatchErpState
      )
    }

    // 跳转到购物车，去修改商品
    binding?.updateGoods?.setDebouncedOnClickListener {
      CartRouter.jumStoreCartsActivity(act.shopId,
        shopMatchErpState = act.mShopMatchErpState
      )
    }
  }

  private fun initRecycleView() {
    // 关闭item变化动画，避免刷新时闪动
    binding?.recyclerView?.itemAnimator?.changeDuration = 0

    mAdapter = OrderGoodsAdapter(requireContext()) { // 价格变化后重新计算总价
      val act = activity as StoreConfirmOrderActivity
      val list = act.paramCommodities.value
      // A null value skips the switch, and a non-empty list is left to the observer; calcTotal
      // runs in every case.
      if (list != null && list.isEmpty()) {
        binding?.addGoodsGroup?.makeVisible()
        binding?.recyclerView?.makeGone()
        binding?.updateGoods?.makeGone()
      }
      (activity as StoreConfirmOrderActivity).calcTotal()
    }
    binding?.recyclerView?.adapter = mAdapter
    binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
  }

  private fun initRender() {
    // Starts in the empty state until the first list arrives.
    binding?.addGoodsGroup?.makeVisible()
    binding?.recyclerView?.makeGone()
    binding?.updateGoods?.makeGone()
  }
}
