/*
 * Shows a shop's cart as a linked left/right list and keeps a separate list of picked items,
 * handleCartList, which drives the badge, the bottom sheet run by StoreCartHandleAssistant, and
 * the next step. initView sets up the assistant and calls request. viewModelObserve then turns the
 * cart response into grouped rows, seeds picks from an incoming categoryList, and asks for stock,
 * which it writes into the rows, the picks and the assistant. EventBus count and price events
 * update both the picks and the matching rows, then refresh the list, sheet and badge. When from
 * equals INTENT_FROM_COST_SIGN, the next button posts the picks back and finishes; otherwise it
 * checks prices and opens StoreConfirmOrderActivity.
 */
package com.evvinor.bss.cart.view.act

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.data.model.StoreCartModel
import com.evvinor.bss.cart.databinding.ActivityStoreCartNewBinding
import com.evvinor.bss.cart.event.CartItemCountChangeEvent
import com.evvinor.bss.cart.view.adapter.CartLeftAdapter
import com.evvinor.bss.cart.view.adapter.CartRightAdapter
import com.evvinor.bss.cart.view.assistant.StoreCartHandleAssistant
import com.evvinor.bss.resource.dialog.progress.LoadingUtils
import com.evvinor.bss.resource.empty.PageLayout
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.StringExt.notEmpty
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.bss.sdk.tracking.UMTracking
import com.evvinor.middle.bean.cart.CartConvertBean
import com.evvinor.middle.bean.cart.ShopSkuBean
import com.evvinor.middle.bean.cart.convertCartItemInfo
import com.evvinor.middle.bean.cart.convertDefaultGroupedList
import com.evvinor.middle.bean.cart.filterHandleList
import com.evvinor.middle.router.route.RouteRouter
import com.evvinor.middle.router.users.UserRouter
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreCartActivity : BaseActivity() {
  /**
   * Filled from intent extras by the Autowired injector and passed to every model query and to the
   * add-goods route.
   */
  @JvmField
  @Autowired
  var shopId: String? = null

  /**
   * Compared with INTENT_FROM_COST_SIGN to choose the title, the cart query, the next-button
   * behaviour and whether the banner can show.
   */
  @JvmField
  @Autowired
  var from: String? = null

  /**
   * Only sent with queryCartListsV1, the cost-sign cart query.
   */
  @JvmField
  @Autowired
  var clientCode: String? = null

  private var binding: ActivityStoreCartNewBinding? = null
  override fun layoutId(): Int = R.layout.activity_store_cart_new
  override fun viewBinding(): View? {
    binding = ActivityStoreCartNewBinding.inflate(layoutInflater)
    return binding?.root
  }

  override fun isEnableViewBinding(): Boolean = true
  private var selectedPosition = 0
  private val cartLeftAdapter by lazy { CartLeftAdapter() }
  private val cartRightAdapter by lazy { CartRightAdapter() }
  /**
   * Grouped rows from the last cart response, headers and items together; replaced on each
   * response and mutated in place by the stock and event handlers.
   */
  private var storeCartConvertList: List<CartConvertBean>? = null
  /**
   * Items passed in the "categoryList" extra; repeatBuy uses them to prefill counts, and the safe
   * cast leaves this null when the extra is missing or not a list.
   */
  private var intentCategoryList: MutableList<CartConvertBean>? = null
  private val model by lazy { StoreCartModel() }
  /**
   * Marketing URL and title are posted by the H5-info observer and read only when the banner is
   * tapped.
   */
  private val marketingUrl = MutableLiveData<String>()
  private val marketingTitle = MutableLiveData<String>()
  private val loading: LoadingUtils by lazy { LoadingUtils() }
  /**
   * Picked items with their SKU counts; as a CopyOnWriteArrayList its forEach iterates a snapshot,
   * so convertPrice can remove or set entries while looping without a
   * ConcurrentModificationException.
   */
  private var handleCartList = CopyOnWriteArrayList<CartConvertBean>()
  private var cartHandleAssistant: StoreCartHandleAssistant? = null
  override fun initView() {
    intentCategoryList =
      intent.getSerializableExtra("categoryList") as? MutableList<CartConvertBean>
    cartHandleAssistant = StoreCartHandleAssistant(this)
    // from must be set before init, and request runs only after the assistant exists, because the
    // response observers call into it.
    cartHandleAssistant?.from = from
    cartHandleAssistant?.init()
    addActionBar()
    request()
    // The badge opens the bottom sheet only when something is picked, handing it the picks after
    // filterHandleList.
    binding?.cartCountView?.setCountResultListener {
      if (handleCartList.isNotEmpty()) {
        cartHandleAssistant?.addLists(handleCartList.filterHandleList())
        cartHandleAssistant?.toggle()
      }
    }
    binding?.cartNextBtn?.setOnClickListener {
      // In cost-sign mode, prices are not checked and the filtered picks go back to the caller as
      // STORE_CART_SELECT_CALL_BACK.
      if (INTENT_FROM_COST_SIGN == from) {
        if (addCartCount() <= 0) {
          ToastExt.show("请添加商品")
        } else {
          EventBus.getDefault()
            .post(
              EventEntity(
                EventFlag.STORE_CART_SELECT_CALL_BACK,
                handleCartList.filterHandleList()
              )
            )
          finish()
        }
      } else {
        if (addCartCount() <= 0) {
          ToastExt.show("请添加商品")
        } else if (checkPriceNullCount().nonNull(0) > 0) {
          ToastExt.show("进货价必须大于0")
        } else {
          val intent = Intent(this@StoreCartActivity, StoreConfirmOrderActivity::class.java)
          intent.putExtra(
            "handleCartData",
            model.paramsBody(handleCartList.filterHandleList(), shopId) as Serializable?
          )
          startActivity(intent)
        }
        // The tracking event fires on every tap in ordering mode, whether or not the screen moved
        // on.
        UMTracking.onEvent("XD_ShopDetail_Order_Next")
      }
    }
    binding?.activityImage?.setOnClickListener {
      UserRouter.jumpToWebView(marketingUrl.value, marketingTitle.value)
    }
  }

  /**
   * Counts picked SKUs whose count is above 0 and whose price is empty or at most 0. Example: SKUs
   * with count 2 and price "0", count 1 and price "3.5", and count 0 and price "" give 1. The
   * result is null only when no pick had a SKU list.
   */
  private fun checkPriceNullCount(): Int? {
    var list: List<ShopSkuBean>? = null
    handleCartList.forEach { cart ->
      cart.info.shopSkuList?.filter { shopSku ->
        if (shopSku?.count!! > 0) {
          if (shopSku.price.isNullOrEmpty() || shopSku.price?.toDouble()!! <= 0.0) {
            return@filter true
          }
        }
        return@filter false
      }?.let { matched ->
        list = list.orEmpty() + matched
      }
    }
    return list?.size
  }

  private fun addActionBar() {
    if (INTENT_FROM_COST_SIGN == from) {
      binding?.actionBar?.setTitle("选择商品")
    } else {
      binding?.actionBar?.setTitle("网点订货")
      binding?.actionBar?.setRightText("添加进店商品")
    }
    // The right-text click listener is attached in both modes, although only ordering mode sets
    // the right text.
    binding?.actionBar?.setRightTxtClickListener {
      RouteRouter.jump2AddGoods(shopId.notEmpty(), null)
      UMTracking.onEvent("XD_ShopDetail_Order_AddStoreGoods")
    }
  }

  private fun configRecyclerView() {
    // The adapter's from is set before init so that rows are bound for the current mode.
    cartRightAdapter.from = from
    binding?.linkageRecyclerView?.init(
      storeCartConvertList, cartLeftAdapter, cartRightAdapter
    )
  }

  private fun request() {
    // The loader is hidden by the cart-list or error observer; the H5 info query never hides it.
    loading.show(this@StoreCartActivity)
    model.queryCartActivityH5Info(shopId)
    if (INTENT_FROM_COST_SIGN == from) {
      model.queryCartListsV1(shopId, clientCode)
    } else {
      model.queryCartLists(shopId)
    }
  }

  override fun viewModelObserve() {
    super.viewModelObserve()
    // A response with a null body hides the loader but keeps the previous rows. Session picks are
    // cleared before repeatBuy, so a reload keeps only the categoryList seeds. Stock is requested
    // only once rows exist, because the stock observer writes into them.
    model.queryCartLists?.observe(this, {
      loading.hide()
      pageLayout?.hide()
      if (it?.body != null) {
        storeCartConvertList = it?.body?.convertDefaultGroupedList()
        handleCartList.clear()
        repeatBuy()
        if (storeCartConvertList?.isEmpty() == true) {
          pageLayout?.showEmpty()
        } else {
          configIntentCartShopList()
          configRecyclerView()
          model.getStockByShop(shopId)
        }
      }

    })
    // Any model error shows the empty page.
    model.error?.observe(this, Observer {
      loading.hide()
      pageLayout?.showEmpty()
    })
    model.responseActivityH5Info?.observe(this, Observer {
      // The banner shows only outside cost-sign mode when marketingUrl is non-empty; it loads
      // activityBannerUrl, and the URL and appName are kept for the tap.
      if (StringExt.isNotNullNorEmpty(it.body.marketingUrl) && from != INTENT_FROM_COST_SIGN) {
        binding?.activityImage?.makeVisible()
        binding?.activityImage?.let { it1 ->
          ImageLoader.loadImageSafely(
            it1,
            it.body.activityBannerUrl
          )
        }
        marketingTitle.postValue(it.body.appName)
        marketingUrl.postValue(it.body.marketingUrl)
      } else {
        binding?.activityImage?.makeGone()
      }
    })
    // A failed H5 info query is ignored and leaves the banner as it is.
    model.responseActivityH5InfoError?.observe(this, Observer {
    })
    // Stock is applied only when error is 0. The map key is commodityId as a string, so
    // commodityId 42 with stock 7 sets stock "7" on rows whose info.id is "42"; a null stock
    // becomes the string "null".
    model.stocks?.observe(this, Observer {
      if (it.error == 0) {
        val map: MutableMap<String, Any?> = mutableMapOf()
        it.body.forEach { stockItem ->
          map[stockItem.commodityId.toString()] = stockItem.stock
        }
        storeCartConvertList?.forEach { cartConvertBean ->
          if (!cartConvertBean.isHeader) {
            if (map.containsKey(cartConvertBean.info.id)) {
              cartConvertBean.info.stock = map[cartConvertBean.info.id].toString()
            }
          }
        }
        handleCartList.forEach { cartConvertBean ->
          if (!cartConvertBean.isHeader) {
            if (map.containsKey(cartConvertBean.info.id)) {
              cartConvertBean.info.stock = map[cartConvertBean.info.id].toString()
            }
          }
        }
        // The assistant hands its own list to this callback so its rows receive the same stock
        // values.
        cartHandleAssistant?.updateStock {
          it?.forEach { cartConvertBean ->
            if (map.containsKey(cartConvertBean.info.id)) {
              cartConvertBean.info.stock = map[cartConvertBean.info.id].toString()
            }
          }
        }
        // Only the secondary (right) adapter is redrawn.
        binding?.linkageRecyclerView?.secondaryAdapter?.notifyDataSetChanged()
      }
    })
  }

  /**
   * For each non-header row whose id is in categoryList, copies incoming counts onto SKUs of the
   * same unit. Unless the row's group matches the first header that contains "#true", it also adds
   * a pick holding copies of those SKUs. Example: with header "A#true", a row in group "A" gets
   * its counts but no pick.
   */
  private fun repeatBuy() {
    intentCategoryList?.let { intentCategoryListNotNull ->
      if (intentCategoryListNotNull.size > 0) {
        val associateBy = intentCategoryListNotNull.associateBy {
          it.info.id
        }
        // Uses the first header containing "#true", or "" when there is none.
        val header =
          storeCartConvertList?.filter { item -> item.header?.contains("#true") == true }.let {
            return@let if (it.isNullOrEmpty()) "" else it[0].header
          }
        storeCartConvertList?.forEach { cartConvertBean ->
          if (!cartConvertBean.isHeader && cartConvertBean.info.id == associateBy[cartConvertBean.info.id]?.info?.id) {
            var sb: CartConvertBean? = null
            val shopSkuBeans = CopyOnWriteArrayList<ShopSkuBean>()
            cartConvertBean.info?.shopSkuList?.forEach { shopSkuBean ->
              associateBy[cartConvertBean.info.id]?.info?.shopSkuList?.forEach {
                if (shopSkuBean.unit == it.unit) {
                  shopSkuBean.count = it.count
                  if (header != cartConvertBean.info.group + "#true") {
                    val element = ShopSkuBean().apply {
                      id = shopSkuBean.id
                      count = it.count
                      price = shopSkuBean.price
                      unit = shopSkuBean.unit
                      isErpCommodityMapping = shopSkuBean.isErpCommodityMapping
                      storeNumerator = shopSkuBean.storeNumerator
                    }
                    shopSkuBeans.add(element)
                  }
                }
              }
              // sb is rebuilt for each SKU of the row but always wraps the same shopSkuBeans list,
              // so the last one holds every match; a row without SKUs leaves sb null and adds no
              // pick.
              sb = CartConvertBean(
                CartConvertBean.CartItemInfo(
                  title = cartConvertBean.info.title,
                  id = cartConvertBean.info.id,
                  imgUrl = cartConvertBean.info.imgUrl,
                  price = cartConvertBean.info.price,
                  code = cartConvertBean.info.code,
                  shopSkuList = shopSkuBeans,
                )
              )
            }
            if (header != cartConvertBean.info.group + "#true") {
              sb?.let { handleCartList.add(it) }
            }
          }
        }
      }
    }
  }

  private fun configIntentCartShopList() {
    val map: MutableMap<String?, CartConvertBean> = mutableMapOf()
    storeCartConvertList?.forEach {
      map[it.info?.id] = it
    }
    // Shows the total count of the picks that repeatBuy seeded.
    binding?.cartCountView?.setBadgeMsgCount(addCartCount())
  }

  /**
   * Sums counts over every SKU of every pick, across units, so picks with SKU counts 2 and 1 plus
   * another with 3 give 6, not 2 items.
   */
  private fun addCartCount(): Int {
    var cartCount = 0
    handleCartList.forEach { cartConvertBean ->
      cartConvertBean.info?.shopSkuList?.forEach { shopSkuBean ->
        cartCount += shopSkuBean.count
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

  @Subscribe(threadMode = ThreadMode.MAIN)
  override fun onMessageEvent(event: EventEntity<*>?) {
    super.onMessageEvent(event)
    // data is null when the payload is not a CartItemCountChangeEvent; flag 60008 reloads the cart
    // through request.
    val data: CartItemCountChangeEvent? = event?.data as? CartItemCountChangeEvent
    when (event?.flag) {
      EventFlag.STORE_CART_CHANGE_PRICE -> convertPrice(data)
      EventFlag.STORE_CART_CHANGE_COUNT -> convertCount(data)
      EventFlag.STORE_CONFIRM_ORDER_SUCCESS -> finish()
      60008
      -> request()
    }

  }

  /**
   * Null data clears all picks and zeroes every row. An unknown id adds a new pick. For a known
   * id, the whole SKU list is replaced when more than one SKU has a count; otherwise only the
   * selectedShopSkuId SKU takes its new count.
   */
  private fun convertCount(data: CartItemCountChangeEvent?) {
    if (data == null) {
      handleCartList.clear()
    } else {
      if ((handleCartList?.filter { it -> data?.id == it.info?.id }?.size).nonNull(0) <= 0) {
        handleCartList?.add(CartConvertBean(data.convertCartItemInfo()))
      } else {
        handleCartList?.forEachIndexed { index, cartConvertBean ->
          if (cartConvertBean.info?.id == data.id) {
            if (data!!.shopSkuList!!.count { it -> it.count > 0 } > 1) {
              cartConvertBean.info?.shopSkuList = data!!.shopSkuList
            } else {
              val map = mutableMapOf<String?, ShopSkuBean>()
              data.shopSkuList?.forEach {
                map[it.id] = it
              }
              cartConvertBean.info?.shopSkuList?.forEach { shopSkuBean ->
                if (data?.selectedShopSkuId == shopSkuBean.id) {
                  shopSkuBean.count = map[shopSkuBean.id]?.count.nonNull(0)
                }
              }
            }
          }
        }
      }
    }
    storeCartConvertList?.forEachIndexed { index, cartConvertBean ->
      if (!cartConvertBean.isHeader) {
        // Matches the event's row, or every row when data is null. SKU counts come from data by
        // SKU id, and missing ids give 0; position -1 zeroes the whole row.
        if (data == null || data?.id == cartConvertBean.info?.id) {
          selectedPosition = index
          val map = mutableMapOf<String?, ShopSkuBean>()
          data?.shopSkuList?.forEach {
            map[it.id] = it
          }
          cartConvertBean.info?.shopSkuList?.forEach { shopSkuBean ->
            if (data != null && data.position != -1) {
              shopSkuBean.count = map[shopSkuBean.id]?.count.nonNull(0)
            } else {
              shopSkuBean.count = 0
            }
          }
        }

      }
    }
    // The bottom sheet gets the filtered picks and is hidden once the total reaches 0.
    cartHandleAssistant?.cartBottomAdapter?.setData(handleCartList.filterHandleList())
    binding?.linkageRecyclerView?.refreshItems(storeCartConvertList)
    binding?.cartCountView?.setBadgeMsgCount(addCartCount())
    if (addCartCount() == 0) {
      cartHandleAssistant?.hide()
    }
  }

  /**
   * For a known pick, the selected SKU's new count decides: 0, or a missing SKU, removes the pick,
   * and anything else replaces it with the converted event data. An unknown id is added. The
   * matching row's selected SKU then takes the price and count from data.
   */
  private fun convertPrice(data: CartItemCountChangeEvent?) {
    if (data != null) {
      if (handleCartList?.filter { it -> data?.id == it.info?.id }?.size!! > 0) {
        handleCartList?.forEachIndexed { position, cartConvertBean ->
          if (cartConvertBean.info.id == data.id) {
            cartConvertBean.info?.shopSkuList?.forEach { shopSkuBean ->
              if (data!!.selectedShopSkuId == shopSkuBean.id) {
                if ((data.shopSkuList?.find { it.id == data.selectedShopSkuId }?.count ?: 0) == 0) {
                  // position is the snapshot index of the copy-on-write iteration.
                  handleCartList.removeAt(position)
                } else {
                  val cartItem = data.convertCartItemInfo()
                  val structOne = CartConvertBean(cartItem)
                  handleCartList.set(position, structOne)
                }
              }
            }
          }
        }
      } else {
        handleCartList?.add(CartConvertBean(data.convertCartItemInfo()))
      }
      storeCartConvertList?.forEachIndexed { index, cartConvertBean ->
        if (!cartConvertBean.isHeader) {
          if (data?.id == cartConvertBean.info?.id) {
            selectedPosition = index
            val map = mutableMapOf<String?, ShopSkuBean>()
            data?.shopSkuList?.forEach {
              map[it.id] = it
            }
            cartConvertBean.info?.shopSkuList?.forEachIndexed { shopSkuIndex, shopSkuBean ->
              if (data!!.selectedShopSkuId == shopSkuBean?.id) {
                shopSkuBean.price = map[shopSkuBean.id]?.price
                shopSkuBean.count = map[shopSkuBean.id]?.count.nonNull(0)
                if (LogUtils.isDebug()) {
                  LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "StoreCartActivity position: " + data.position + ", index: " + shopSkuIndex + ", price: " + shopSkuBean.price
                  )
                }
              }
            }
          }
        }

      }
      // This handler passes handleCartList to the sheet as is, without filterHandleList.
      cartHandleAssistant?.cartBottomAdapter?.setData(handleCartList)
      binding?.linkageRecyclerView?.refreshItems(storeCartConvertList)
      binding?.cartCountView?.setBadgeMsgCount(addCartCount())
    } else {
      // With null data the list is only redrawn, and neither picks nor badge change.
      binding?.linkageRecyclerView?.refreshItems(storeCartConvertList)

    }


  }

  /**
   * Built lazily on first use; stays null when the binding or its empty view is absent, so the
   * show and hide calls become no-ops. Retry does nothing.
   */
  private val pageLayout: PageLayout? by lazy {
    binding?.emptyLayout?.emptyView?.let {
      PageLayout.Builder(this)
          .initPage(it)
          .setOnRetryListener(object : PageLayout.OnRetryClickListener {
            override fun onRetry() {

            }
          })
          .create()
    }
  }


  companion object {
    const val INTENT_FROM_COST_SIGN = "fromCostCart"
  }

  override fun onBackPressed() {
    // Back closes the bottom sheet first if it is showing, and only otherwise leaves the screen.
    if (cartHandleAssistant?.isShow().nonNull(false)) {
      cartHandleAssistant?.hide()
    } else {
      super.onBackPressed()
    }
  }


}
