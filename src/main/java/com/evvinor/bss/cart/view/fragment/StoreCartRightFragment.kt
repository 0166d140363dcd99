/*
 * Shows goods grouped by category in a scrolling list and moves that list to a row chosen from
 * outside. Category data comes in through newInstance arguments or setData, and bindResponseInfo
 * flattens it into rightItemList, which the adapter and the header decoration both read. Stock
 * counts requested for the shop are stored in stocksMap, written onto matching rows and handed
 * back to the activity. setPosition calls move, which raises the move flag when the target row is
 * below the screen so that RecyclerViewListener can finish the alignment once the scroll has run.
 */
package com.evvinor.bss.cart.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.databinding.ActivityStoreCartRightBinding
import com.evvinor.bss.cart.view.act.StoreCartsActivity
import com.evvinor.bss.cart.view.adapter.CartsRightAdapter
import com.evvinor.bss.cart.widget.CheckListener
import com.evvinor.bss.cart.widget.ItemHeaderDecoration
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.cart.CartCategoryChildBean
import com.evvinor.middle.bean.cart.CartGoodChildBean
import java.io.Serializable

class StoreCartRightFragment : BaseFragment(), CheckListener {
    private var binding: ActivityStoreCartRightBinding? = null
    private var checkListener: CheckListener? = null
    private val rightAdapter by lazy { CartsRightAdapter(requireActivity()) }
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set only by move's off-screen branch, and cleared by whichever scroll callback runs first,
     * so the alignment happens once per jump.
     */
    private var move = false
    /**
     * An adapter position in rightItemList, set by setPosition and read by RecyclerViewListener.
     */
    private var leftPosition: Int = 0
    /**
     * Keyed by commodity id as a string. Entries are kept across setData calls, so rebuilding the
     * rows keeps stock that was already fetched.
     */
    private val stocksMap: HashMap<String, Int> = LinkedHashMap()

    private val parentActivity: StoreCartsActivity? by lazy {
        activity as? StoreCartsActivity
    }

    override fun layoutId(): Int {
        return R.layout.activity_store_cart_right
    }

    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityStoreCartRightBinding.inflate(layoutInflater)
        return binding?.root
    }

    fun setPosition(position: Int) {
        this.leftPosition = position
        // Stops any running fling before move reads the visible range, so the list does not keep
        // scrolling past the target afterwards.
        binding?.rightRecyclerView?.stopScroll()
        move(position)
    }

    private var intentLists: List<CartCategoryChildBean>? = ArrayList()

    fun setData(lists: List<CartCategoryChildBean>?) {
        intentLists = lists
        bindResponseInfo()
    }

    fun setListener(checkListener: CheckListener?) {
        this.checkListener = checkListener
    }


    override fun bindingView(rootView: View) {

        // Replaces intentLists with the bundle contents, so data passed to setData before this
        // point is lost. If the cast fails, intentLists becomes null and the list stays empty.
        intentLists =
            arguments?.getSerializable("lists") as? MutableList<CartCategoryChildBean>?


        layoutManager = binding?.rightRecyclerView?.layoutManager as? LinearLayoutManager
        binding?.rightRecyclerView?.addOnScrollListener(RecyclerViewListener())

        bindResponseInfo()

        // The result arrives through the stocks observer registered in bindViewModelObserve.
        parentActivity?.let { it.model?.getStockByShop(it.shopId) }

        // The decoration gets the same rightItemList instance, so the clear and add calls in
        // bindResponseInfo reach it without building it again.
        val itemHeaderDecoration = ItemHeaderDecoration(requireContext(), rightItemList)
        binding?.rightRecyclerView?.addItemDecoration(itemHeaderDecoration)
        itemHeaderDecoration.setCheckListener(checkListener)
        binding?.rightRecyclerView?.adapter = rightAdapter
        // Returns false so the RecyclerView still handles every touch. A drag marks the list as
        // moving and clears the title picked by a click in ItemHeaderDecoration.
        binding?.rightRecyclerView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_MOVE) {
                    ItemHeaderDecoration.setRightRecyclerViewMoving(true)
                    ItemHeaderDecoration.setClickSelectedLeftItemTitle(null)
                }
                return false
            }
        })
    }

    private val rightItemList: MutableList<CartGoodChildBean> = ArrayList()

    // Flattens the categories into one list: a title row per category followed by its goods.
    private fun bindResponseInfo() {
        rightItemList.clear()
        intentLists?.forEachIndexed { index, bean ->
            rightItemList.add(
                CartGoodChildBean(
                    category = bean.category,
                    tag = index.toString(),
                    isTitle = true
                )
            )
            bean.commoditys.forEachIndexed { _, i ->
                val stock=stocksMap[i.id]
                rightItemList.add(
                    CartGoodChildBean(
                        i.id,
                        i.name,
                        i.unit,
                        i.spec,
                        i.imgUrl,
                        i.price,
                        i.code,
                        i.taskType,
                        i.shopCommodityActivityList,
                        shopSkuLists = i.shopSkuLists,
                        stock =stock?.toString()?:i.stock,
                        category = bean?.category,
                        tag = index.toString(),
                        isTitle = false,
                        topTitleName = i.category
                    )
                )
            }
        }
        rightAdapter.setData(rightItemList)
    }

    override fun bindViewModelObserve(rootView: View) {
        // Updates the existing rows in place rather than rebuilding them. Only rows whose id is a
        // key in stocksMap change. Any error code other than 0 shows the response message, or a
        // fixed fallback text if the message is null.
        parentActivity?.model?.stocks?.observe(this){ response->
            if (response.error==0){
                response.body.forEach {
                    // Entries without a stock value are skipped. commodityId is turned into a
                    // string so it matches the row ids.
                    it.stock?.let { stock -> stocksMap[it.commodityId.toString()] = stock }
                }
                rightItemList.forEach {
                    if (stocksMap.contains(it.id)){
                        it.stock=stocksMap[it.id]?.toString()
                    }
                }
                // Hands the activity the same map instance that this fragment keeps filling.
                parentActivity?.stocksInfo?.postValue(stocksMap)
                rightAdapter.notifyDataSetChanged()
            }else{
                ToastExt.show(response.message?:"获取库存错误")
            }
        }
    }


    override fun check(position: Int, isScroll: Boolean) {
        // Does nothing if setListener was never called or was given null.
        checkListener?.check(position, isScroll)
    }

    // Once a jump to an off-screen position has landed, aligns the target row to the top.
    private inner class RecyclerViewListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (move) {
                move = false
                // n is the target's index among the attached children. For example, with
                // leftPosition 30 and first visible 27, child 3's top offset is scrolled away so
                // that row sits at the top. If the target is not attached, nothing moves.
                val n: Int = leftPosition - layoutManager?.findFirstVisibleItemPosition().nonNull(0)
                if (n >= 0 && n < binding?.rightRecyclerView?.childCount.nonNull(0)) {
                    val top = binding?.rightRecyclerView?.getChildAt(n)?.top.nonNull(0)
                    binding?.rightRecyclerView?.scrollBy(0, top)
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Does the same alignment when the scroll settles to idle, in case onScrolled has not
            // already cleared the flag.
            if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                move = false
                val n: Int = leftPosition - layoutManager?.findFirstVisibleItemPosition().nonNull(0)
                if (n >= 0 && n < binding?.rightRecyclerView?.childCount.nonNull(0)) {
                    val top = binding?.rightRecyclerView?.getChildAt(n)?.top.nonNull(0)
                    binding?.rightRecyclerView?.scrollBy(0, top)
                }
            }
        }
    }

    /**
     * Returns without scrolling while layoutManager is null, which is the case before bindingView
     * or when the list has no LinearLayoutManager. A target at or above the first visible row is
     * jumped to directly. A visible target is scrolled by its child's top offset, so first 10 and
     * position 14 use child 4. A target below the screen is handled in the last branch.
     */
    private fun move(position: Int) {
        if (layoutManager == null) return
        val firstItem: Int = layoutManager!!.findFirstVisibleItemPosition()
        val lastItem: Int = layoutManager!!.findLastVisibleItemPosition()
        if (position <= firstItem) {
            if (LogUtils.isDebug()) {

                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "checked firstItem firstItem: $firstItem; position: $position"
                )
            }
            binding?.rightRecyclerView?.scrollToPosition(position)
        } else if (position <= lastItem) {
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "checked lastItem lastItem: $lastItem; position: $position"
                )
            }
            val top =
                binding?.rightRecyclerView?.getChildAt(position - firstItem)?.top
            if (top != null) {
                binding?.rightRecyclerView?.scrollBy(0, top)
            }
        } else {
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "checked else position: $position"
                )
            }
            // Puts the target 40 pixels below the top edge. Raising move then lets the scroll
            // listener align it exactly.
            layoutManager?.scrollToPositionWithOffset(position, 40)
            move = true
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    companion object {
        /**
         * The list is stored only if it is Serializable. Otherwise the cast gives null, and
         * bindingView then reads null.
         */
        fun newInstance(lists: List<CartCategoryChildBean>?): StoreCartRightFragment {
            val fragment = StoreCartRightFragment()
            val args = Bundle().apply {
                putSerializable("lists", lists as? Serializable)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
