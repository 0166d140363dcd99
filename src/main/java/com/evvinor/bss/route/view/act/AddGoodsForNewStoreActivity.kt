/*
 * Lets the user pick goods for a new store from a list loaded through AddGoodsModel for shopId,
 * set a purchase price for each one, and send the chosen items back over EventBus. The full list
 * lives in goods, the shown and possibly category-filtered items in mAdapter.data, and the
 * selection in inCartList. Selection, removal and price changes are applied by id to each of
 * these. Goods passed in through the intent are preselected with their prices once the list
 * arrives. Popup and cart events come back through onMessageEvent, and the confirm button checks
 * the cart before posting it.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.resource.divider.MyDecoration
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.GoodsListWrapper
import com.evvinor.bss.route.data.entity.UpdatePriceEventBean
import com.evvinor.bss.route.data.model.AddGoodsModel
import com.evvinor.bss.route.databinding.ActivityAddGoodsBinding
import com.evvinor.bss.route.view.adapter.AddGoodsAdapter2
import com.evvinor.bss.route.view.adapter.AddInStoreGoodsAdapter3
import com.evvinor.bss.route.view.dialog.CustomPartShadowPopupView
import com.evvinor.bss.route.view.entity.AddInStoreGoodsBean
import com.evvinor.bss.route.view.helper.InStoreKartHandleAssistant
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.AddGoodsBean
import com.evvinor.middle.bean.AddGoodsCommonditysBean
import com.evvinor.middle.bean.DetailCommondity
import com.evvinor.net.entity.BaseResponse
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import org.greenrobot.eventbus.EventBus

class AddGoodsForNewStoreActivity : BaseActivity(), AddGoodsAdapter2.OnItemSelectedListener,
    AddInStoreGoodsAdapter3.OnPriceUpdatedListener, AddGoodsAdapter2.OnPriceUpdated {

    /**
     * Full list from the last successful response; category filtering always reads from here, so
     * it must keep every item.
     */
    private var goods: ArrayList<AddGoodsCommonditysBean> = arrayListOf()

    /**
     * Current selection, in the order items were picked; its size drives the badge on msgView, and
     * it is what the confirm button sends.
     */
    private val inCartList = arrayListOf<AddGoodsCommonditysBean>()
    private var cartHandleAssistant: InStoreKartHandleAssistant? = null

    @JvmField
    @Autowired
    var shopId = ""
    /**
     * Category labels for the popup; index 0 is the all-goods label, and flag 3 in onMessageEvent
     * maps a popup position straight into this list.
     */
    var list: List<String> = listOf("全部商品")

    private var binding: ActivityAddGoodsBinding? = null

    /**
     * Items chosen before this screen opened; matched by id against the loaded goods to preselect
     * them, and left null when the extra is absent.
     */
    private var intentGoodsLists: ArrayList<DetailCommondity>? = null

    private var popupView: CustomPartShadowPopupView? = null

    private val viewModel: AddGoodsModel by lazy { AddGoodsModel() }

    override fun layoutId() = R.layout.activity_add_goods

    override fun initView() {
        cartHandleAssistant = InStoreKartHandleAssistant(this as FragmentActivity)
        cartHandleAssistant?.init()
        intentGoodsLists = intent.getSerializableExtra("intentGoodsLists") as ArrayList<DetailCommondity>?
        intentGoodsLists?.forEach {
            if (LogUtils.isDebug()) {
                LogUtils.logD(LogUtils.generateLog().toString(), "进店商品：$it")
            }
        }
        initRv()
        // The response is handled by the result observer registered in viewModelObserve.
        viewModel.getAddGoodsList(shopId, "")

        binding?.run {
            tbAdd.enable()
            tbAdd.setOnClickListener {
                if (inCartList.isEmpty()) {
                    ToastExt.show("请添加进店商品")
                    return@setOnClickListener
                }

                // A price is valid only if it parses as a float above zero: "12.5" passes, while
                // "0", "abc" or a null price fail.
                val hasInvalidPrice = inCartList.any {
                    val priceLocal = it.priceLocal?.toFloatOrNull()
                    priceLocal == null || priceLocal <= 0
                }

                if (hasInvalidPrice) {
                    ToastExt.show("请输入进货价")
                    // Opens the cart so the missing price can be filled in there.
                    openShopCart()
                    return@setOnClickListener
                }

                ToastExt.show("添加成功")
                // Sends the cart list itself, wrapped, to listeners of BRING_BACK_GOODS_LIST; this
                // path makes no call through the view model.
                EventBus.getDefault().post(EventEntity(EventFlag.BRING_BACK_GOODS_LIST, GoodsListWrapper(inCartList)))
                finish()
            }

            tvAll.setOnClickListener {
                showPartShadow(it)
            }

            msgView.setCountResultListener {
                openShopCart()
            }
        }
    }

    private fun openShopCart() {
        // Does nothing with an empty cart or when the cart panel is already showing, so the list
        // is handed to the assistant only just before it opens.
        if (inCartList.size > 0) {
            cartHandleAssistant?.apply {
                if (!isShow()) {
                    addLists(inCartList)
                    toggle()
                }
            }
        }
    }

    /**
     * binding stays null until this runs, which is why the other methods reach views through safe
     * calls.
     */
    override fun viewBinding(): View {
        binding = ActivityAddGoodsBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Declared lateinit, so any use before initRv has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: AddGoodsAdapter2
    private fun initRv() {
        mAdapter = AddGoodsAdapter2(this).apply {
            onItemSelectedListener = this@AddGoodsForNewStoreActivity
            onPriceUpdated = this@AddGoodsForNewStoreActivity
        }
        binding?.run {
            rvGoods.adapter = mAdapter
            rvGoods.addItemDecoration(MyDecoration(this@AddGoodsForNewStoreActivity, 88F))
        }
    }

    /**
     * Toggles each item in goods with the tapped id and adds it to or removes it from the cart,
     * then recomputes checked on the shown items from cart membership, so both lists agree even
     * when a filter is active. Example: tapping an unchecked item moves the badge from 2 to 3, and
     * tapping it again brings it back to 2.
     */
    override fun onSelect(bean: AddGoodsCommonditysBean) {
        for (addGoodsCommonditysBean in goods) {
            if (addGoodsCommonditysBean.id == bean.id) {
                addGoodsCommonditysBean.checked = !addGoodsCommonditysBean.checked
                if (inCartList.contains(addGoodsCommonditysBean)) {
                    inCartList.remove(addGoodsCommonditysBean)
                } else {
                    inCartList.add(addGoodsCommonditysBean)
                }
            }
        }
        for (addGoodsCommonditysBean in mAdapter.data) {
            addGoodsCommonditysBean.checked = inCartList.contains(addGoodsCommonditysBean)
        }
        binding?.msgView?.setBadgeMsgCount(inCartList.size)
    }

    /**
     * Only redraws; the new price has already been written into the bean.
     */
    override fun priceUpdated() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The popup is built once and reused, each call opening or closing it; it gets list as it is
     * at first build, so a later reassignment of list does not reach it.
     */
    private fun showPartShadow(v: View) {
        if (popupView == null) {
            popupView = XPopup.Builder(this)
                .atView(v)
                .isClickThrough(true)
                .autoOpenSoftInput(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView) {}

                    override fun onDismiss(popupView: BasePopupView) {}
                })
                .asCustom(CustomPartShadowPopupView(this, list)) as CustomPartShadowPopupView
        }
        popupView?.toggle()
    }

    override fun onMessageEvent(event: EventEntity<*>?) {
        // Both values are read through safe calls, and each branch casts data with as?, so a null
        // event or a payload of the wrong type is ignored.
        val what = event?.flag
        val data = event?.data
        when (what) {
            // category filter position selected
            3 -> {
                (data as? Int)?.let { currentPos ->
                    list[currentPos].let { category ->
                        binding?.tvAll?.text = category
                        // Filters the shown list to the chosen category.
                        showCurrentCategoryGoods(category)
                    }
                }
            }
            // goods removed from the cart
            7 -> {
                (data as? String)?.let { id ->
                    goods.forEach {
                        if (it.id == id) {
                            it.checked = false
                        }
                    }
                    // Removes every cart entry with that id, not only the first, before the badge
                    // is refreshed.
                    inCartList.removeIf {
                        it.id == id
                    }
                    mAdapter.data.forEach {
                        if (it.id == id) {
                            it.checked = false
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                    binding?.msgView?.setBadgeMsgCount(inCartList.size)
                }
            }
            // price of an in-store goods item changed
            8 -> {
                (data as? AddInStoreGoodsBean)?.let {
                    // This branch writes the new price only into the adapter beans; goods and
                    // inCartList are not touched here.
                    mAdapter.data.forEach { bean ->
                        if (bean.id == it.id) {
                            bean.priceLocal = it.price
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
            // price updated elsewhere
            20007 -> {
                (data as? UpdatePriceEventBean)?.let {
                    // Position 0 is passed because updateGoodsList finds items by id.
                    updateGoodsList(it.id, it.price, 0,true)
                    mAdapter.notifyItemChanged(mAdapter.getPositionById(it.id))
                }
            }
            else -> {}
        }
    }

    /**
     * Rebuilds from goods and never from the adapter contents, so switching categories loses no
     * items. Example: goods in categories A, B, A filtered by A show two items; the all-goods
     * label shows all three.
     */
    private fun showCurrentCategoryGoods(currentCategory: String) {
        val list = arrayListOf<AddGoodsCommonditysBean>()
        if (currentCategory == "全部商品") {
            list.addAll(goods)
        } else {
            goods.forEach {
                if (it.category == currentCategory) {
                    list.add(it)
                }
            }
        }
        // Clears first, so the adapter holds exactly the filtered list.
        mAdapter.clear()
        mAdapter.addData(list)
    }

    override fun viewModelObserve() {
        viewModel.run {
            result.observe(this@AddGoodsForNewStoreActivity, Observer<BaseResponse<AddGoodsBean>> {
                // Only a response with error 0 is applied; any other response leaves the screen
                // unchanged.
                if (it?.error == 0) {
                    val body = it.body
                    // Putting the all-goods label first keeps popup position 0 as the unfiltered
                    // view, with real categories at positions 1 to n.
                    list = arrayListOf("全部商品").apply {
                        addAll(body.categorys)
                    }
                    goods = body.commoditys as ArrayList<AddGoodsCommonditysBean>
                    // Each loaded item whose id matches a preselected one is checked, takes that
                    // item's price and goes into the cart, and the badge then shows the
                    // preselection count.
                    if (intentGoodsLists?.isNotEmpty() == true) {
                        goods.forEach {
                            intentGoodsLists?.forEach { d ->
                                if (it.id == d.id) {
                                    it.checked = true
                                    it.priceLocal = d.price
                                    it.priceLocal = d.price
                                    inCartList.add(it)
                                }
                            }
                        }
                        binding?.msgView?.setBadgeMsgCount(inCartList.size)
                    }
                    // After a load the shown list is reset to all goods, whatever category tvAll
                    // displays.
                    mAdapter.clear()
                    mAdapter.addData(goods)
                }
            })

            addResult.observe(this@AddGoodsForNewStoreActivity, Observer {
                // On failure shows the server message or a fallback text; on success posts two
                // events and closes the screen.
                if (it?.error != 0) {
                    ToastExt.show(it?.message ?: "添加失败")
                } else {
                    EventBus.getDefault().post(EventEntity(EventFlag.ADD_GOODS_CALLBACK, null))
                    EventBus.getDefault().post(EventEntity(EventFlag.STORE_INFO_GOODS_ADDED, null))
                    finish()
                }
            })
        }
    }

    override fun dispatchKeyBoard(): Boolean {
        return true
    }

    override fun isEnableViewBinding() = true

    override fun onUpdated(id: String, newPrice: String, position: Int, shouldNotify: Boolean) {
        // Adapter callback, passed on unchanged.
        updateGoodsList(id, newPrice, position, shouldNotify)
    }

    /**
     * Writes the price by id into goods, the cart and the adapter beans, so that whichever
     * collection is read later holds the new value.
     */
    private fun updateGoodsList(
        id: String,
        price: String,
        position: Int,
        shouldUpdate: Boolean
    ) {
        goods.forEach {
            if (it.id == id) {
                it.priceLocal = price
            }
        }
        inCartList.forEach {
            if (it.id == id) {
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog().toString(), "\n购物车中的原价格为：${it}")
                }

                it.priceLocal = price

                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog().toString(), "\n更新后的价格为：${it}")
                }
            }
        }

        mAdapter.data.forEach {
            if (it.id == id) {
                it.priceLocal = price
            }
        }
        // Callers that redraw on their own can pass false and skip the full refresh.
        if (shouldUpdate) {
            mAdapter.notifyDataSetChanged()
        }
    }
}
