/*
 * Shows a store's cart picker with a left category list, a right fragment of commodities, a bottom
 * cart panel and a search overlay. initView wires the assistants and listeners and fires
 * request(); the results come back through the model's LiveData observers registered in
 * viewModelObserve. EventBus price and count events change two shared structures in place:
 * handleCartList (the picked goods) and categorys (the server's category tree). Each change then
 * refreshes the left counts, the bottom adapter, the right fragment and the badge. Left taps and
 * CheckListener callbacks both go through setChecked, which keeps the two lists aligned, and the
 * next button posts the filtered picks and closes the screen.
 */
package com.evvinor.bss.cart.view.act

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ScreenUtils
import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.data.entity.ActivityH5InfoBean
import com.evvinor.bss.cart.data.model.StoreCartModel
import com.evvinor.bss.cart.databinding.ActivityStoreCartsBinding
import com.evvinor.bss.cart.event.CartItemCountChangeEvent
import com.evvinor.bss.cart.view.adapter.CartsLeftAdapter
import com.evvinor.bss.cart.view.assistant.StoreCartSearchAssistant
import com.evvinor.bss.cart.view.assistant.StoreCartsHandleAssistant
import com.evvinor.bss.cart.view.fragment.OrderSearchFragment
import com.evvinor.bss.cart.view.fragment.StoreCartRightFragment
import com.evvinor.bss.cart.widget.CheckListener
import com.evvinor.bss.cart.widget.ItemHeaderDecoration
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty
import com.evvinor.bss.sdk.ext.isNotNullNotEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.viewModel
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.middle.bean.cart.CartCategoryChildBean
import com.evvinor.middle.bean.cart.CartGoodChildBean
import com.evvinor.middle.bean.cart.ShopSkuBean
import com.evvinor.middle.bean.cart.StoreCartBean
import com.evvinor.middle.bean.cart.convertCartsItemInfo
import com.evvinor.middle.bean.cart.filterHandleLists
import com.evvinor.middle.bean.cart.filterHandleNoEmptyLists
import com.evvinor.middle.router.users.UserRouter
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Error
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreCartsActivity : BaseActivity(), CheckListener  {
    var binding: ActivityStoreCartsBinding? = null
    /**
     * Is null when the binding or its empty view is missing, and then every hide/showEmpty call
     * below is skipped.
     */
    private val pageLayout by lazy {
        binding?.emptyLayout?.emptyView?.let {
            PageLayout.Builder(this)
                .initPage(it)
                .setOnRetryListener(object: PageLayout.OnRetryClickListener {
                    override fun onRetry() {
                    }
                })
                .create()
        }
    }
    val model: StoreCartModel? by lazy {
        this.viewModel(StoreCartModel::class.java)
    }
    private val leftAdapter: CartsLeftAdapter? by lazy {
        CartsLeftAdapter(this)
    }
    private var cartHandleAssistant: StoreCartsHandleAssistant ?= null
    private var fragment: StoreCartRightFragment? = null
    /**
     * Category tree from the last successful cart response; events change its sku counts, prices
     * and per-category totals in place, and the right fragment and left adapter are re-fed from
     * it.
     */
    private var categorys: List<CartCategoryChildBean>? = null
    /**
     * Picked goods, one entry per commodity id, because the convert methods append only when no
     * entry has the event's id. Iteration runs over a snapshot, so the removeAt and set calls made
     * inside forEachIndexed in convertPrice do not throw ConcurrentModificationException.
     */
    private var handleCartList: CopyOnWriteArrayList<CartGoodChildBean>? = CopyOnWriteArrayList()
    /**
     * Filled from the intent by the Autowired injector and false when no extra is given; it is
     * passed to the search fragment.
     */
    @Autowired
    @JvmField
    var shopMatchErpState = false
    @Autowired(name = "shopId")
    @JvmField
    var shopId: String? = null

    var searchAssistant: StoreCartSearchAssistant ?= null
    private var searchFragment: OrderSearchFragment? = null
    /**
     * Maps a commodity id to its stock; the observer below copies values onto matching picked
     * goods.
     */
    val stocksInfo = MutableLiveData<Map<String, Int>>()
    override fun layoutId(): Int {
        return R.layout.activity_store_carts
    }

    override fun viewBinding(): View? {
        binding = ActivityStoreCartsBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun showDefaultBackgroundColor(): Boolean {
        return true
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    /**
     * Order matters: the adapter is bound and the handle assistant created before request() runs,
     * so the observers have targets when the data arrives.
     */
    override fun initView() {
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
        bindingLeftRecyclerView()
        cartHandleAssistant = StoreCartsHandleAssistant(this)
        cartHandleAssistant?.init()

        // The fragment is built with the picks as they stand now, and the search button passes the
        // current picks again on every show.
        searchFragment = OrderSearchFragment.getInstance(shopMatchErpState, shopId, handleCartList.filterHandleNoEmptyLists())
        searchAssistant = StoreCartSearchAssistant(this)
        searchAssistant?.init(searchFragment!!)

        request()

        // Taps are ignored until a successful response has created the right fragment. The
        // decoration flags stop the right list's scrolling from pulling the selection back, and
        // targetPosition supplies the header tag used in setChecked.
        leftAdapter?.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(v: View, item: Any?, position: Int) {
                if (fragment != null) {
                    val bean = item as? CartCategoryChildBean
                    ItemHeaderDecoration.setRightRecyclerViewMoving(false)
                    ItemHeaderDecoration.setClickSelectedLeftItemTitle(bean?.category)
                    targetPosition = position
                    setChecked(position, true)
                }
            }
        })

        // Opens the bottom panel only when at least one commodity has been picked.
        binding?.cartCountView?.setCountResultListener {
            if (handleCartList!!.size > 0) {
                cartHandleAssistant?.addLists(handleCartList.filterHandleLists())
                cartHandleAssistant?.toggle()
            }
        }

        binding?.actionBar?.setRightImageClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                binding?.storeCartSearchLayout?.makeVisible()
                searchAssistant?.show(searchFragment!!, shopMatchErpState, shopId, handleCartList.filterHandleNoEmptyLists())
            }
        })

        binding?.cartNextBtn?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // Hands the filtered picks to the subscriber before closing; finish also plays the
                // slide-up exit.
                EventBus.getDefault().post(EventEntity(EventFlag.STORE_CART_SUBMIT_DATA_INFO, handleCartList.filterHandleLists()))
                finish()
                UMTracking.onEvent("XD_ShopDetail_Order_Next")
            }
        })

        binding?.activityImage?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // Reads the url and title that the H5 info observer posts; before that response
                // arrives, both values are null.
                UserRouter.jumpToWebView(
                    model?.liveDataMarketingUrl?.value,
                    model?.liveDataMarketingTitle?.value
                )
            }
        })
    }

    private fun bindingLeftRecyclerView() {
        binding?.leftRecyclerView?.adapter = leftAdapter
    }

    /**
     * Both queries are keyed by shopId, and ADD_GOODS_CALLBACK runs them again.
     */
    private fun request() {
        model?.queryCartActivityH5Info(shopId)
        model?.queryCartLists(shopId)
    }

    override fun viewModelObserve() {
        super.viewModelObserve()
        model?.queryCartLists?.observe(this, object : Observer<BaseResponse<StoreCartBean>> {
            override fun onChanged(response: BaseResponse<StoreCartBean>?) {
                pageLayout?.hide()

                // A null body or an empty category list shows the empty page and leaves the
                // earlier categorys and fragment in place.
                if (response != null && response.body != null && response.body.categorys.isNotNullNotEmpty()) {
                    categorys = response.body.categorys

                    leftAdapter?.setData(categorys)
                    // Each successful response replaces the right fragment, including reloads
                    // triggered by event 60008.
                    fragment = bindingRightFragment(response.body.categorys)
                } else {
                    pageLayout?.showEmpty()
                }
            }
        })

        // Any cart or model error shows the empty page, even when data is already on screen.
        model?.error?.observe(this, object : Observer<Error> {
            override fun onChanged(t: Error?) {
                pageLayout?.showEmpty()
            }
        })

        model?.responseActivityH5Info?.observe(this, object: Observer<BaseResponse<ActivityH5InfoBean>> {
            override fun onChanged(response: BaseResponse<ActivityH5InfoBean>) {
                // The banner shows only when marketingUrl is non-empty; otherwise it stays hidden
                // and the click targets are never posted.
                with(response.body) {
                    if (this.marketingUrl.isNotNullNorEmpty()) {
                        binding?.activityImage?.makeVisible()
                        binding?.activityImage?.let { ImageLoader.loadImageSafely(it, this.activityBannerUrl) }

                        // banner keeps a 1053:156 ratio over the screen width minus 24dp of margins
                        binding?.activityImage?.layoutParams?.height = ((ScreenUtils.getScreenWidth() - 24f.dp2px()) * 156 / 1053)

                        // postValue delivers asynchronously, so a tap made right after this may
                        // still read the old value.
                        model?.liveDataMarketingUrl?.postValue(this.marketingUrl)
                        model?.liveDataMarketingTitle?.postValue(this.appName)
                    } else {
                        binding?.activityImage?.makeGone()
                    }
                }
            }
        })

        model?.responseActivityH5InfoError?.observe(this, object: Observer<Error> {
            override fun onChanged(t: Error?) {

            }
        })

        stocksInfo.observe(this, object : Observer<Map<String, Int>> {
            override fun onChanged(t: Map<String, Int>?) {
                // Only picked goods whose id is a key get a new stock string; the others keep
                // theirs.
                handleCartList?.forEach {
                    if (t!!.containsKey(it.id)) {
                        val stock = t!![it.id]
                        it.stock = stock?.toString()
                    }
                }
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            EventFlag.STORE_CART_CHANGE_PRICE -> {
                val changeEvent = event?.data as? CartItemCountChangeEvent
                convertPrice(changeEvent)
            }
            EventFlag.STORE_CART_CHANGE_COUNT -> {
                val changeEvent = event?.data as? CartItemCountChangeEvent
                convertCount(changeEvent)
            }
            EventFlag.ADD_GOODS_CALLBACK -> {
                request()
            }
            EventFlag.STORE_CONFIRM_ORDER_SUCCESS -> finish()
        }
    }

    /**
     * Syncs handleCartList with the event first, then copies the selected sku's price and count
     * into categorys, then refreshes every view from both.
     */
    private fun convertPrice(changeEvent: CartItemCountChangeEvent?) {
        if (changeEvent != null) {
            val beans = handleCartList?.filter { changeEvent.id == it?.id }
            // An existing entry with the event id is either removed or replaced by the converted
            // event, decided by the selected sku's count; with no such entry, the event is
            // appended.
            if (beans!!.size > 0) {
                handleCartList?.forEachIndexed { i, bean ->
                    if (changeEvent.id == bean?.id) {
                        bean?.let {
                            it.shopSkuLists?.forEach { shopSkuBean ->
                                if (changeEvent.selectedShopSkuId == shopSkuBean.id) {
                                    // A missing sku or a null list counts as 0, and count 0
                                    // removes the whole commodity entry, not just that sku.
                                    // Example: event id A, selected s1, event skus [s1 count 0]
                                    // drops entry A.
                                    if ((changeEvent.shopSkuList?.find { sku -> sku?.id == changeEvent.selectedShopSkuId }?.count ?: 0) == 0) {
                                        handleCartList?.removeAt(i)
                                    } else {
                                        val cartsItemInfo = changeEvent.convertCartsItemInfo()
                                        handleCartList?.set(i, cartsItemInfo)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                val cartsItemInfo = changeEvent.convertCartsItemInfo()
                handleCartList?.add(cartsItemInfo)
            }

            categorys?.forEachIndexed { _, bean ->
                if (changeEvent.group == bean.category || bean.hasShopCommodity) {
                    bean.commoditys?.forEachIndexed { _, bean ->
                        if (changeEvent.id == bean.id) {
                            val skuListMap = mutableMapOf<String?, ShopSkuBean>()
                            changeEvent.shopSkuList?.forEach {
                                skuListMap[it?.id] = it
                            }
                            bean.shopSkuLists?.forEachIndexed { index, shopSkuBean ->
                                if (changeEvent?.selectedShopSkuId == shopSkuBean?.id) {
                                    // A sku that is absent from the event's list gets a null price
                                    // and count 0.
                                    shopSkuBean.price = skuListMap[shopSkuBean.id]?.price
                                    shopSkuBean.count = skuListMap[shopSkuBean.id]?.count ?: 0
                                    if (LogUtils.isDebug()) {
                                        LogUtils.logD(
                                            LogUtils.generateLog().toString(),
                                            "StoreCartActivity position: ${changeEvent.position}, index: ${index}, price: ${shopSkuBean.price}"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Left totals are recomputed from handleCartList before the views are redrawn. Unlike
            // convertCount, the bottom adapter gets the unfiltered list here.
            updateLeftItemCount()
            cartHandleAssistant?.cartBottomAdapter?.setData(handleCartList)
            fragment?.setData(categorys)

            binding?.cartCountView?.setBadgeMsgCount(addCartCount())
        } else {
            // A null event changes no data and only pushes categorys to the fragment again.
            fragment?.setData(categorys)
        }
    }

    /**
     * A null event empties the cart and zeroes every sku in every category. Otherwise a new id is
     * appended, or the existing entry is updated before the same commodity in categorys is
     * updated.
     */
    private fun convertCount(changeEvent: CartItemCountChangeEvent?) {
        if (changeEvent == null) {
            handleCartList?.clear()
        } else {
            val beans = handleCartList?.filter { changeEvent.id == it?.id }
            if ((beans?.size ?: 0) <= 0) {
                val cartsItemInfo = changeEvent.convertCartsItemInfo()
                handleCartList?.add(cartsItemInfo)
            } else {
                handleCartList?.forEach {
                    if (it?.id == changeEvent.id) {
                        // If more than one event sku has a positive count, the entry's whole sku
                        // list is replaced. Example: s1=2, s2=1 replaces the list, while s1=2,
                        // s2=0 updates only the selected sku.
                        if (changeEvent.shopSkuList?.filter { it.count > 0 }?.size!! > 1) {
                            it?.shopSkuLists = changeEvent.shopSkuList
                        } else {
                            val skuListMap = mutableMapOf<String?, ShopSkuBean>()
                            changeEvent.shopSkuList?.forEach {
                                skuListMap[it?.id] = it
                            }
                            it?.shopSkuLists?.forEach {
                                if (changeEvent.selectedShopSkuId == it.id) {
                                    it.price = skuListMap[it.id]?.price
                                    it.count = skuListMap[it.id]?.count ?: 0
                                }
                            }
                        }
                    }
                }
            }
        }
        categorys?.forEachIndexed { _, bean ->
            if (changeEvent == null || changeEvent.group == bean.category || bean.hasShopCommodity) {
                val skuListMap = mutableMapOf<String?, ShopSkuBean>()
                changeEvent?.shopSkuList?.forEach {
                    skuListMap[it?.id] = it
                }
                bean.commoditys?.forEachIndexed { _, bean ->
                    if (changeEvent == null || changeEvent.id == bean.id) {
                        bean.shopSkuLists?.forEachIndexed { index, shopSkuBean ->
                            if (changeEvent == null || changeEvent.position == -1) {
                                shopSkuBean.count = 0
                            } else {
                                if (changeEvent.selectedShopSkuId == shopSkuBean?.id) {
                                    shopSkuBean.price = skuListMap[shopSkuBean.id]?.price
                                    shopSkuBean.count = skuListMap[shopSkuBean.id]?.count ?: 0
                                }
                                if (LogUtils.isDebug()) {
                                    LogUtils.logD(
                                        LogUtils.generateLog().toString(),
                                        "StoreCartActivity position: ${changeEvent.position}, index: ${index}, price: ${shopSkuBean.price}"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        updateLeftItemCount()
        // The bottom panel gets the filtered picks, and it is hidden once the total count drops to
        // 0.
        cartHandleAssistant?.cartBottomAdapter?.setData(handleCartList?.filterHandleLists())
        fragment?.setData(categorys)

        binding?.cartCountView?.setBadgeMsgCount(addCartCount())

        if (addCartCount() == 0) {
            cartHandleAssistant?.hide()
        }
    }

    /**
     * For each category, sums the sku counts of the picked entries whose topTitleName equals the
     * category name. Example: two entries with skus 2+1 and 3 give 6. Categories with no picks are
     * reset to 0.
     */
    private fun updateLeftItemCount() {
        categorys?.forEach {
            var count = 0
            handleCartList?.forEach { bean ->
                if (bean!!.topTitleName == it!!.category) {
                    bean.shopSkuLists?.forEach {
                        count += it.count
                    }
                }
            }

            it.count = count
        }
        leftAdapter?.setData(categorys)
    }

    /**
     * Total units over all picked entries and their skus; it feeds the badge and decides whether
     * the panel hides.
     */
    private fun addCartCount(): Int {
        var cartCount = 0
        handleCartList?.forEach {
            it?.let {
                it.shopSkuLists?.forEach {
                    cartCount += it.count
                }
            }
        }

        if (LogUtils.isDebug()) {
            LogUtils.logD(
                LogUtils.generateLog().toString(),
                "handleCartList shopSkuList 111111 cartCount: $cartCount"
            )
        }

        return cartCount
    }

    /**
     * Right-list callback. isScroll true moves the right list to the category, and false only
     * moves the left highlight.
     */
    override fun check(position: Int, isScroll: Boolean) {
        setChecked(position, isScroll)
    }

    /**
     * Left index from the last tap; only the sticky branch uses it as the header tag.
     */
    private var targetPosition = 0
    private fun setChecked(position: Int, leftSticky: Boolean) {
        // The flat right-list position is the sum of the commodity counts of all earlier
        // categories, plus the position itself, which adds one extra row for each earlier
        // category. Example: categories of 3 and 5 commodities with position 2 give 3+5+2=10.
        // leftAdapter.data must hold the same list as categorys for this to line up.
        if (leftSticky) {
            leftAdapter?.setSelectedPosition(position)
            var count = 0
            for (i in 0 until position) {
                count += leftAdapter?.data?.get(i)?.commoditys!!.size
            }
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "checked 1 position: $position; count: $count"
                )
            }
            count += position
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "checked 2 position: $position; count: $count"
                )
            }
            fragment?.setPosition(count)
            ItemHeaderDecoration.setCurrentTag(targetPosition.toString())
        } else {
            leftAdapter?.setSelectedPosition(position)
            ItemHeaderDecoration.setCurrentTag(position.toString())
        }

        moveToCenter(position)
    }

    /**
     * getChildAt takes an index counted from the first visible row, so a target that is off screen
     * gives null and nothing scrolls. Otherwise it scrolls by the child's top minus half the list
     * height. Example: top 900 in a 1200-high list scrolls 300, which puts the row's top at the
     * middle.
     */
    private fun moveToCenter(position: Int) {
        val layoutManager = binding?.leftRecyclerView?.layoutManager as? LinearLayoutManager
        val childItemView = binding?.leftRecyclerView?.getChildAt(position - layoutManager!!.findFirstVisibleItemPosition())
        if (childItemView != null) {
            val y = childItemView.getTop() - ((binding?.leftRecyclerView?.height ?: 0) / 2)
            binding?.leftRecyclerView?.smoothScrollBy(0, y)
        }
    }

    /**
     * Builds a new fragment on every call and replaces the container, with this activity as its
     * CheckListener. The commit is asynchronous, but the returned instance is the one later
     * setData and setPosition calls reach.
     */
    private fun bindingRightFragment(rightCommoditys: List<CartCategoryChildBean>?): StoreCartRightFragment {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val rightFragment = StoreCartRightFragment.newInstance(rightCommoditys)
        rightFragment.setListener(this)
        transaction.replace(R.id.rightFragment, rightFragment)
        transaction.commit()
        return rightFragment
    }

    override fun onBackPressed() {
        // The first back press closes an open search overlay, and only the next one leaves the
        // screen.
        if (binding?.storeCartSearchLayout?.visibility == View.VISIBLE) {
            binding?.storeCartSearchLayout?.makeGone()
            return
        }
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        // The exit animation is set after super.finish so that the slide-up applies when the
        // activity closes, mirroring the slide-down entry set in initView.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }
}
