/*
 * Lets a user pick goods for a shop, keep the picked items in a cart, edit their local purchase
 * prices, and then either hand the cart back to the caller or submit it to the server. initView
 * starts the fetch, and viewModelObserve fills `goods` and the adapter when the result arrives,
 * preselecting entries from `commodities` when that is given. Three collections track state:
 * `goods` holds every fetched item, the adapter holds all of them or one category's subset, and
 * `inCartList` holds the picked ones. Selection and price changes are written into each of them.
 * The bottom cart assistant and the popup report price edits, deletions and category changes back
 * through onMessageEvent.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.divider.MyDecoration
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.AddInStoreRequestBean
import com.evvinor.bss.route.data.entity.CommodityBean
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
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.AddGoodsCommonditysBean
import com.evvinor.middle.bean.DetailCommondity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import org.greenrobot.eventbus.EventBus
import com.evvinor.bss.sdk.log.LogUtils as SdkLogUtils

class AddGoodsActivity : BaseActivity(), AddGoodsAdapter2.OnItemSelectedListener,
	AddInStoreGoodsAdapter3.OnPriceUpdatedListener, AddGoodsAdapter2.OnPriceUpdated {

	private var binding: ActivityAddGoodsBinding? = null

	@JvmField
	@Autowired
	var shopId: String = ""

	@JvmField
	@Autowired
	var title: String? = null

	@JvmField
	@Autowired
	var isShowPrice: Boolean? = true

	/**
	 * When non-null, its entries preselect goods after loading, and confirming posts the cart over
	 * EventBus and finishes instead of calling the server.
	 */
	@JvmField
	@Autowired
	var commodities: ArrayList<DetailCommondity>? = null

	private val loading: LoadingUtils by lazy { LoadingUtils() }

	private lateinit var mAdapter: AddGoodsAdapter2
	private var popupView: CustomPartShadowPopupView? = null
	private val viewModel: AddGoodsModel by lazy {
		AddGoodsModel()
	}

	/**
	 * Picked goods: it drives the badge count, is passed to the cart assistant, and is rebuilt on
	 * every successful load.
	 */
	private val inCartList = ArrayList<AddGoodsCommonditysBean>()

	/**
	 * Category names for the popup, with the show-everything entry at index 0. It is replaced
	 * after loading, but the popup is built on the first tap from whatever this holds at that
	 * moment.
	 */
	var list: List<String> = listOf("全部商品")

	private var goods = ArrayList<AddGoodsCommonditysBean>()

	private var cartHandleAssistant: InStoreKartHandleAssistant? = null

	override fun layoutId(): Int {
		return R.layout.activity_add_goods
	}

	override fun initView() {
		initRv()
		viewModel.getAddGoodsList(shopId, "")
		binding?.tbAdd?.enable()
		binding?.tbAdd?.setOnClickListener {
			if (inCartList.isEmpty()) {
				ToastExt.show(
					if (isShowPrice == true) "请添加进店商品"
					else "请添加陈列商品"
				)
				return@setOnClickListener
			}
			if (isShowPrice == true) {
				// Because validate is inline, the return inside the block leaves the click handler
				// at the first bad item. It shows a toast and opens the cart, and nothing is
				// submitted. For example, a price of "abc" parses to null, becomes 0f and fails,
				// while "2.5" passes.
				validate{
					openShopCart()
					return@setOnClickListener
				}
			}
			// In return mode the cart goes back to the caller. Otherwise each item becomes an id
			// and price pair sent to the server, and the result arrives in the addResult observer,
			// which hides the loading dialog.
			if (commodities != null) {
				EventBus.getDefault().post(EventEntity(EventFlag.GOODS_DETAIL_ADD_STORE_CALL_BACK, inCartList))
				finish()
			} else {
				loading.show(this)
				val list = ArrayList<CommodityBean>()
				inCartList.forEach {
					list.add(
						CommodityBean(
							it.id,
							it.priceLocal.toString()
						)
					)
				}
				val bean = AddInStoreRequestBean(shopId, list)
				viewModel.addInStoreGoods(bean)
			}
		}

		if (isShowPrice == true) {
			binding?.tbAdd?.setText("添加到进店商品")
		} else {
			binding?.tbAdd?.setText("确定")
		}
		cartHandleAssistant = InStoreKartHandleAssistant(this)
		cartHandleAssistant?.isShowPrice = isShowPrice ?: true
		cartHandleAssistant?.init()
		binding?.tvAll?.setOnClickListener {
			showPartShadow(it)
		}
		binding?.msgView?.setCountResultListener {
			openShopCart()
		}
	}

	override fun viewBinding(): View {
		binding = ActivityAddGoodsBinding.inflate(layoutInflater)
		return binding!!.root
	}

	private fun initRv() {
		mAdapter = AddGoodsAdapter2(this)
		mAdapter.isShowPrice = isShowPrice ?: true
		mAdapter.onItemSelectedListener = this
		mAdapter.onPriceUpdated = this
		mAdapter.onLayoutClicked = {
			KeyboardUtils.hideSoftInput(this)
		}
		binding?.rvGoods?.adapter = mAdapter
		binding?.rvGoods?.addItemDecoration(
			MyDecoration(
				this,
				88f
			)
		)
		binding?.title?.setTitle(title ?: "添加进店商品")
	}

	/**
	 * Toggles every fetched item whose id or code matches the tapped bean, adding it to or
	 * removing it from the cart. It then recomputes the adapter's checked flags from cart
	 * membership so the list and the badge agree with the cart.
	 */
	override fun onSelect(bean: AddGoodsCommonditysBean) {
		goods.forEach {
			if (it.id == bean.id || it.code == bean.code) {
				it.checked = !it.checked
				if (inCartList.contains(it)) {
					inCartList.remove(it)
				} else {
					inCartList.add(it)
				}
			}
		}
		mAdapter.data.forEach { it.checked = inCartList.contains(it) }
		binding?.msgView?.setBadgeMsgCount(inCartList.size)
	}

	override fun priceUpdated() {
		mAdapter.notifyDataSetChanged()
	}

	/**
	 * Opens only with a non-empty cart and only when the assistant is not already showing, passing
	 * it the current cart each time.
	 */
	private fun openShopCart() {
		if (inCartList.size > 0) {
			if (cartHandleAssistant != null && !cartHandleAssistant!!.isShow()) {
				cartHandleAssistant?.addLists(inCartList)
				cartHandleAssistant?.toggle()
			}
		}
	}

	// Runs block for the first cart item without a positive purchase price
	private inline fun validate(block:()->Unit){
		for (bean in inCartList) {
			if ((bean.priceLocal?.toFloatOrNull()
					?: 0f) <= 0
			) {
				ToastExt.show("请输入进货价")
				block.invoke()
			}
		}
	}

	private fun showPartShadow(v: View) {
		// The popup is created once and reused, and the arrow drawable flips between up and down
		// as it shows and dismisses.
		if (popupView == null) {
			popupView = XPopup.Builder(this)
				.atView(v)
				.isClickThrough(true)
				.autoOpenSoftInput(false)
				.setPopupCallback(object : SimpleCallback() {
					override fun onShow(popup: BasePopupView?) {
						(v as? TextView)?.setCompoundDrawablesWithIntrinsicBounds(
							null,
							null,
							getDrawable(R.mipmap.public_icon_triangle_upon),
							null
						)
					}

					override fun onDismiss(popup: BasePopupView?) {
						(v as? TextView)?.setCompoundDrawablesWithIntrinsicBounds(
							null,
							null,
							getDrawable(R.mipmap.public_icon_triangle_under),
							null
						)
					}
				})
				.asCustom(CustomPartShadowPopupView(this, list)) as CustomPartShadowPopupView
		}

		popupView?.toggle()
	}

	override fun onMessageEvent(event: EventEntity<*>?) {
		when (event?.flag) {
			// A price edited in the bottom editor updates all three lists without a full refresh,
			// then redraws only the adapter row found by id.
			EventFlag.ADD_IN_STORE_GOODS_BOTTOM_PRICE_UPDATED -> {
				(event.data as? UpdatePriceEventBean)?.let { data ->

					LogUtils.e("收到的消息：：" + data.toString())

					updateGoodsList(data.id, data.price, 0, true)

					mAdapter.notifyItemChanged(mAdapter.getPositionById(data.id))
				}

			}

			// A cart price edit updates only the adapter's items with that id, then refreshes the
			// whole list.
			EventFlag.BOTTOM_CART_PRICE_UPDATED -> {
				(event.data as? AddInStoreGoodsBean)?.let { data ->
					mAdapter.data.forEach {
						if (it.id == data.id) {
							it.priceLocal = data.price
						}
					}
					mAdapter.notifyDataSetChanged()
				}
			}

			// A deleted cart item is unchecked in `goods` and in the adapter, removed from the
			// cart by id, and the badge is recounted.
			EventFlag.BOTTOM_CART_DELETED -> {
				(event.data as? String)?.let { id ->
					goods.forEach {
						if (it.id == id) {
							it.checked = false
						}
					}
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

			// The popup reports an index into `list`. The matching name becomes the label and
			// filters the shown goods.
			EventFlag.GOODS_CATEGORY_CHANGED -> {
				(event.data as? Int)?.let { index ->
					list[index].let {
						binding?.tvAll?.setText(it)
						showCurrentCategoryGoods(it)
					}
				}
			}
		}
	}

	private fun showCurrentCategoryGoods(currentCategory: String) {
		val list = ArrayList<AddGoodsCommonditysBean>()
		// The first category shows everything. Any other name keeps only the goods whose category
		// equals it exactly.
		if (currentCategory == "全部商品") {
			list.addAll(goods)
		} else {
			goods.forEach { bean ->
				if (bean.category == currentCategory) {
					list.add(bean)
				}
			}
		}
		mAdapter.clear()
		mAdapter.addData(list)
	}

	override fun viewModelObserve() {
		viewModel.result.observe(this) {
			// Only error code 0 is handled here, and other results leave the screen unchanged.
			if (it?.error == 0) {
				val bean = it.body
				val list = ArrayList<String>()
				list.add("全部商品")
				bean.categorys?.let {
					list.addAll(it)
				}

				// The cart is cleared before being rebuilt, so a repeated load does not add
				// duplicate entries.
				inCartList.clear()
				this@AddGoodsActivity.list = list
				goods = bean.commoditys as ArrayList<AddGoodsCommonditysBean>

				if (commodities != null) {
					val map = mutableMapOf<String, Boolean>()
					val map2 = mutableMapOf<String, Boolean>()

					// Keyed by id, or by code when the id is empty
					commodities?.forEach {
						// A commodity with id "" and code "C1" is stored under "C1", and one with
						// a null id is stored under "". A missing status or checked flag counts as
						// true.
						map[it.id?.ifEmpty { it.code } ?: ""] = it.status ?: true
						map2[it.id?.ifEmpty { it.code } ?: ""] = it.checked ?: true
					}

					goods.forEach {
						// Each fetched item matches a caller entry by either its id or its code,
						// and a match on either key is enough.
						it.status = (map[it.id] == true) || (map[it.code] == true)
						it.checked = (map2[it.id] == true) || (map2[it.code] == true)

						// An item enters the cart only if it is checked and its status is false.
						// For example, checked=true with status=true stays marked but is left out
						// of the cart.
						if (it.checked) {
							if (!it.status) {
								inCartList.add(it)
							}
						}
					}
				}
				binding?.msgView?.setBadgeMsgCount(inCartList.size)
				mAdapter.clear()
				mAdapter.addData(goods)
			}
		}
		// On success it notifies listeners with two events, shows a toast and closes. On failure
		// it shows the server message, or a fallback message when there is none.
		viewModel.addResult.observe(this) {
			loading.hide()
			if (it?.error == 0) {
				EventBus.getDefault()
					.post(EventEntity<Any>(EventFlag.ADD_GOODS_CALLBACK, null))
				EventBus.getDefault()
					.post(EventEntity<Any>(EventFlag.STORE_INFO_GOODS_ADDED, null))
				ToastExt.show("添加成功")
				finish()
			} else {
				ToastExt.show(it?.message ?: "添加失败...")
			}
		}
		viewModel.error.observe(this) {
			loading.hide()
		}
	}

	override fun onUpdated(id: String, newPrice: String, position: Int, update: Boolean) {
		updateGoodsList(id, newPrice, position, update)
	}

	/**
	 * Writes the new price into every item with this id in `goods`, the cart and the adapter's
	 * data. A full refresh happens only when update is true, and the event path passes false and
	 * refreshes one row itself.
	 */
	private fun updateGoodsList(id: String, price: String, position: Int, update: Boolean) {
		goods.forEach {
			if (it.id == id) {
				it.priceLocal = price
			}
		}

		inCartList.forEach {
			if (it.id == id) {
				if (SdkLogUtils.isDebug()) {
					SdkLogUtils.logD(SdkLogUtils.generateLog().toString(), "\n购物车中的原价格为：${it.toString()}")
				}
				it.priceLocal = price
				if (SdkLogUtils.isDebug()) {
					SdkLogUtils.logD(SdkLogUtils.generateLog().toString(), "\n更新后的价格为：${it.toString()}")
				}
			}
		}

		mAdapter.data.forEach {
			if (it.id == id) {
				it.priceLocal = price
			}
		}

		if (update) {
			mAdapter.notifyDataSetChanged()
		}
	}


	override fun dispatchKeyBoard(): Boolean {
		return true
	}

	override fun isEnableViewBinding(): Boolean {
		return true
	}
}
