/*
 * Shows a product search panel inside the store cart screen. Text typed in the search box is sent
 * to the view model with the shop id, and the observed reply becomes an error toast, an empty
 * view, or a list. Before display, each result gets stock from the host activity and is merged
 * with the operated-goods list. Cart events from the event bus then rewrite SKU price and count on
 * matching rows so the list follows the cart. getInstance sets the match flag, shop id and
 * operated list; a bare constructor leaves them false, null and empty.
 */
package com.evvinor.bss.cart.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.data.model.OrderSearchModel
import com.evvinor.bss.cart.databinding.FragmentOrderSearchBinding
import com.evvinor.bss.cart.event.CartItemCountChangeEvent
import com.evvinor.bss.cart.view.act.StoreCartsActivity
import com.evvinor.bss.cart.view.adapter.CartsSearchAdapter
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.cart.CartGoodChildBean

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能描述：(订货 搜索商品 fragment)
 */
class OrderSearchFragment : BaseFragment() {

    companion object {
        /**
         * The operated-goods list is stored by reference, so later changes the caller makes to it
         * are seen when results are merged.
         */
        fun getInstance(
            matchErpState: Boolean,
            shopId: String?,
            operatedGoodsData: MutableList<CartGoodChildBean>,
        ): OrderSearchFragment {
            if (LogUtils.isDebug()) {
                LogUtils.logD("${LogUtils.generateLog()}", "-----实例化搜索订单")
            }
            return OrderSearchFragment().apply {
                mMatchErpState = matchErpState
                mShopId = shopId
                mOperatedGoodsData = operatedGoodsData
            }
        }
    }

    private var binding: FragmentOrderSearchBinding? = null

    private val model: OrderSearchModel? by lazy {
        FragmentUtil.getViewModel(this, OrderSearchModel::class.java)
    }

    private val mAdapter: CartsSearchAdapter? by lazy {
        CartsSearchAdapter(requireContext())
    }

    /**
     * The as? cast yields null when the host is another activity. Every step that goes through
     * parentActivity is then skipped: closing the panel, syncing stock and reading the shop id.
     */
    private val parentActivity: StoreCartsActivity? by lazy {
        requireActivity() as? StoreCartsActivity
    }

    var mMatchErpState = false

    var mOperatedGoodsData = mutableListOf<CartGoodChildBean>()

    var mShopId: String? = null

    /**
     * The listeners reach views through binding, which viewBinding creates; without it, each of
     * these setup calls does nothing.
     */
    override fun bindingView(rootView: View?) {
        init()
        initRecyclerView()
        onSearchTextChange()
    }

    fun show() {
        binding?.search?.editText?.run {
            KeyboardUtils.showSoftInput(this)
        }
    }

    override fun bindViewModelObserve(rootView: View?) {
        // error 0 counts as success. A null commoditys list becomes an empty list, so the empty
        // view is shown.
        model?.search?.observe(this) {
            if (it.error == 0) {
                onResponseSuccess(it.body.commoditys ?: listOf())
            } else {
                onResponseFailure(it.message)
            }
        }
        parentActivity?.stocksInfo?.observe(this) {
        }
    }

    private fun init() {
        // Cancel hides the host's search layout, asks its search assistant to hide this fragment,
        // closes the keyboard, and clears both the query and the shown results.
        binding?.cancelSearch?.setOnClickListener {
            parentActivity?.binding?.storeCartSearchLayout?.makeGone()
            parentActivity?.searchAssistant?.hide(this@OrderSearchFragment)
            parentActivity?.run {
                KeyboardUtils.hideSoftInput(this)
            }
            binding?.search?.editText?.setText("")
            mAdapter?.clear()
        }
    }

    private fun initRecyclerView() {
        binding?.orderSearchRecyclerView?.adapter = mAdapter
    }

    private fun onSearchTextChange() {
        binding?.search?.setOnTxtChangedListener { _, txt ->
            mShopId = parentActivity?.shopId
            // Blank text or a missing shop id sends no request. Both the list and the empty view
            // are hidden instead.
            if (txt != null && "" != txt && mShopId != null) {
                model?.orderSearch(mMatchErpState, mShopId!!, txt)
            } else {
                binding?.orderSearchRecyclerView?.makeGone()
                binding?.emptyView?.root?.makeGone()
            }
        }
    }

    private fun onResponseSuccess(list: List<CartGoodChildBean>) {
        binding?.orderSearchRecyclerView?.makeVisible()
        if (list.isEmpty()) {
            binding?.orderSearchRecyclerView?.makeGone()
            binding?.emptyView?.root?.makeVisible()
        } else {
            // Stock is copied by goods id. If the map holds "A" to 12, item A gets stock "12";
            // items missing from the map keep their own stock.
            val stockInfo = parentActivity?.stocksInfo?.value
            //同步库存信息
            list.forEach {
                if (null != stockInfo && stockInfo.containsKey(it.id)) {
                    it.stock = stockInfo[it.id]?.toString()
                }
            }
            // The merged list, not the raw reply, becomes the adapter data.
            val list2show = model?.mergeListDataAndSearchData(mOperatedGoodsData, list)
            binding?.orderSearchRecyclerView?.makeVisible()
            binding?.emptyView?.root?.makeGone()
            mAdapter?.data = list2show
        }
    }

    private fun onResponseFailure(message: String?) {
        ToastExt.show(message ?: "搜索产生了错误")
        binding?.orderSearchRecyclerView?.makeGone()
        binding?.emptyView?.root?.makeVisible()
    }

    /**
     * Events are handled on the main thread, so the adapter list is edited on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            // Flag 10 without a payload means the cart was cleared and resets every row's count;
            // otherwise a payload that is not a CartItemCountChangeEvent becomes null and matches no row.
            EventFlag.STORE_CART_CHANGE_PRICE -> updateAdapter(event.data as? CartItemCountChangeEvent)
            EventFlag.STORE_CART_CHANGE_COUNT -> if (event.data == null) clearAdapterCounts() else updateAdapter(event.data as? CartItemCountChangeEvent)
        }
    }

    /**
     * Only the row whose id equals the event id changes, and within it only the SKU whose id
     * equals selectedShopSkuId. For example, event id P1, selected S2, event SKU S2 with count 3:
     * row P1's S2 gets that price and count 3. An SKU absent from the event's list gets a null
     * price and count 0.
     */
    private fun updateAdapter(mEvent: CartItemCountChangeEvent?) {
        //todo 这里需要做优化处理
        //购物车刷新的时候，将购物车的最新的数据 同步到搜索列表
        mAdapter?.data?.forEach {
            if (it.id == mEvent?.id) {
                //修改修改spu 的状态
                val data =
                    mEvent?.shopSkuList?.associateBy({ skuIt -> skuIt?.id }, { skuIt -> skuIt })
                it.shopSkuLists?.forEachIndexed { index, shopSkuBean ->
                    if (mEvent?.selectedShopSkuId == shopSkuBean.id) {
                        shopSkuBean.price = data?.get(shopSkuBean.id)?.price
                        shopSkuBean.count = data?.get(shopSkuBean.id)?.count.nonNull(0)
                    }
                }
            }
        }
        // The edits above change items in place without touching the adapter, so the same list is
        // assigned back through the data setter.
        mAdapter?.data = mAdapter?.data
    }

    private fun clearAdapterCounts() {
        // Every SKU of every shown row is set to count 0.
        mAdapter?.data?.forEach { it.shopSkuLists?.forEach { sku -> sku.count = 0 } }
        mAdapter?.data = mAdapter?.data
    }

    override fun layoutId(): Int {
        return R.layout.fragment_order_search
    }

    override fun viewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching to the container; the root is handed back to
        // the base class.
        binding = FragmentOrderSearchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun isEnableViewBinding() = true
}
