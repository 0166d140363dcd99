/*
 * Sets up the right-hand list of a linkage view for cart items. It names the layouts for rows and
 * group headers. It binds each grouped CartItemInfo into a row's title, code, image, promotion
 * chips, stock label and nested SKU list. setContext must be called before binding, because the
 * promotion chips are inflated and coloured from the stored context and the nested SKU list is
 * built only when that context is non-null. Tapping a chip starts SalePromotionActivity with that
 * promotion's activityNumber.
 */
package com.evvinor.bss.cart.view.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.view.act.SalePromotionActivity
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.cart.CartConvertBean
import com.evvinor.middle.bean.cart.CommodityActivityBean
import com.evvinor.middle.bean.cart.ShopSkuBean
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.kunminx.linkage.bean.BaseGroupedItem
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig

class CartRightAdapter :
  ILinkageSecondaryAdapterConfig<CartConvertBean.CartItemInfo> {

  /**
   * Set only by setContext and read by chip inflation, the chip click handler and SKU adapter
   * creation.
   */
  private var appContext: Context? = null

  /**
   * Passed unchanged to every CartRightSkuAdapter created in addShopSkuView.
   */
  var from: String? = null

  override fun setContext(context: Context) {
    appContext = context
  }

  override fun getLinearLayoutId(): Int {
    return R.layout.activity_store_cart_right_item
  }

  override fun getGridLayoutId(): Int {
    // Returns 0, so no grid row layout is supplied here.
    return 0
  }

  override fun getSpanCountOfGridMode(): Int {
    return 2
  }

  override fun getHeaderLayoutId(): Int {
    return R.layout.default_adapter_linkage_secondary_header
  }

  override fun getHeaderTextViewId(): Int {
    return R.id.secondary_header
  }

  override fun getFooterLayoutId(): Int {
    // Returns 0, so no footer layout is supplied here.
    return 0
  }

  override fun onBindHeaderViewHolder(
    holder: LinkageSecondaryHeaderViewHolder?,
    item: BaseGroupedItem<CartConvertBean.CartItemInfo>?
  ) {
    // A header of "Fruit#12" splits into "Fruit" and "12", and "Fruit" is shown; a header without
    // '#' is shown whole, and a null item or header sets the text to null.
    val header = item?.header
    // Only the part of the header before '#' is shown
    val headerTitle = if (item != null && header != null && header.contains("#") == true) {
      item.header.split("#")[0]
    } else {
      item?.header
    }
    (holder?.getView(R.id.secondary_header) as TextView).text = headerTitle
  }

  override fun onBindViewHolder(
    holder: LinkageSecondaryViewHolder?,
    item: BaseGroupedItem<CartConvertBean.CartItemInfo>?,
    position: Int
  ) {
    // Each view is looked up by id and cast as nullable, so each binding step below is skipped
    // when its view is missing from the row.
    val iconView = holder?.getView(R.id.cartChildItemIcon) as ImageView?
    val titleView = holder?.getView(R.id.cartChildItemTitle) as TextView?
    val codeView = holder?.getView(R.id.cartChildItemCode) as TextView?
    val cartChildItemChildPromotionView = holder?.getView(R.id.cartChildItemChildPromotionView) as LinearLayout?
    val realTimeStock = holder?.getView(R.id.realTimeStock) as TextView?
    val shopSkuRecyclerView = holder?.getView(R.id.shopSkuRecyclerView) as RecyclerView?
    if (titleView != null) {
      titleView.text = item?.info?.title
    }

    if (codeView != null) {
      codeView.text = item?.info?.code
    }

    if (iconView != null) {
      ImageLoader.loadImageSafely(iconView, item?.info?.imgUrl)
    }

    if (cartChildItemChildPromotionView != null) {
      // The chips are rebuilt on every bind, so a reused row shows only the current item's
      // promotions.
      addChildPromotionView(cartChildItemChildPromotionView, item?.info?.actionList)
    }

    if (shopSkuRecyclerView != null) {
      // A new SKU adapter is created and attached each time a row is bound.
      addShopSkuView(shopSkuRecyclerView, item?.info?.shopSkuList, item, appContext)
    }

    val stock = item?.info?.stock
    // Only a null stock hides the label, so a stock of 0 still shows a count of 0.
    if(stock != null) {
      realTimeStock?.makeVisible()
      realTimeStock?.text = "剩余 ${item?.info?.stock}件"
    } else {
      realTimeStock?.makeInvisible()
    }
  }

  override fun onBindFooterViewHolder(
    holder: LinkageSecondaryFooterViewHolder?,
    item: BaseGroupedItem<CartConvertBean.CartItemInfo>?
  ) {
  }

  private fun addChildPromotionView(container: ViewGroup?, commodityActivityList: List<CommodityActivityBean>?) {
    // Clearing first stops a recycled row from keeping chips from its previous item; a null list
    // leaves the container empty.
    container?.removeAllViews()
    commodityActivityList?.forEach {
      // One chip is inflated per promotion, with no parent passed, and then added to the
      // container.
      val cartRightPromotionItem =
        LayoutInflater.from(appContext).inflate(R.layout.activity_store_cart_right_item_child, null)
      container?.addView(cartRightPromotionItem)
      val cartChildItemPromotionText: TextView? = cartRightPromotionItem.findViewById(R.id.cartChildItemChildTypeText)
      val cartRightLayout: ConstraintLayout? = cartRightPromotionItem.findViewById(R.id.cartRightLayout)
      // activityType 1 gets the fff3f3 background with the E62008 text colour; any other value,
      // including null, gets the ffff1e6 background with the E66B08 text colour.
      if(1 == it.activityType) {
        cartRightLayout?.setBackgroundDrawable(ContextCompat.getDrawable(appContext!!,
          R.drawable.public_shape_fff3f3_corner_4))
        cartChildItemPromotionText?.setTextColor(ContextCompat.getColor(appContext!!,R.color.public_E62008))

      } else {
        cartRightLayout?.setBackgroundDrawable(ContextCompat.getDrawable(appContext!!,
          R.drawable.public_shape_ffff1e6_corner_4))
        cartChildItemPromotionText?.setTextColor(ContextCompat.getColor(appContext!!,R.color.public_E66B08))

      }
      cartChildItemPromotionText?.text = it.activityDetail
      // The listener captures this chip's own promotion, so each chip opens its own
      // activityNumber.
      cartRightPromotionItem.setOnClickListener { _ ->
        val intent = Intent(appContext, SalePromotionActivity::class.java)
        intent.putExtra("activityNumber", it.activityNumber)
        appContext?.let { context ->
          if(context is Activity) {
            context.startActivity(intent)
          }
        }
      }
    }
  }

  private fun addShopSkuView(skuRecyclerView: RecyclerView?, skuList: MutableList<ShopSkuBean>?, cartItemInfo: BaseGroupedItem<CartConvertBean.CartItemInfo>?, appContext: Context?) {
    // The appContext parameter shadows the field. When it is null, no new adapter is set and the
    // RecyclerView keeps its previous adapter.
    appContext?.let {
      val cartRightSkuAdapter = CartRightSkuAdapter(from, it, cartItemInfo as CartConvertBean)
      skuRecyclerView?.adapter = cartRightSkuAdapter
      // The SKU list is passed without filtering, so SKUs with a count of zero are included.
      cartRightSkuAdapter.setData(skuList)
    }
  }

}
