/*
 * Binds rows of cart goods (CartGoodChildBean) in a BaseRecvAdapter list. Each ViewHolder finds
 * its views once in init, and bindView then fills in the stock label, name, code and image.
 * bindView also builds a nested SKU list through CartsRightSkuAdapter. The nested list is given
 * only the SKUs whose count is not zero, and it is built from the adapter's own context.
 */
package com.evvinor.bss.cart.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.cart.R
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.cart.CartGoodChildBean
import com.evvinor.middle.bean.cart.ShopSkuBean

class CartsHandleAdapter(private val context: Context) :
  BaseRecvAdapter<CartGoodChildBean>(context) {

  /**
   * Every view type gets the same ViewHolder and layout.
   */
  override fun createItemHolder(viewType: Int): ItemHolder<CartGoodChildBean> = ViewHolder(context)

  inner class ViewHolder(context: Context) : ItemHolder<CartGoodChildBean>(context){

    var cartChildItemIcon:ImageView?=null
    var cartChildItemTitle:TextView?=null
    var cartChildItemCode:TextView?=null
    private var realTimeStock: TextView?=null
    private var cartChildItemChildPromotionView:LinearLayout?=null
    private var shopSkuRecyclerView:RecyclerView?=null

    override fun init() {
      super.init()
      // The views are cached in fields here, so bindView only sets values and does not search the
      // view tree.
      cartChildItemIcon  = itemView?.findViewById(R.id.cartChildItemIcon)
      cartChildItemTitle  = itemView.findViewById(R.id.cartChildItemTitle)
      cartChildItemCode  = itemView.findViewById(R.id.cartChildItemCode)
      cartChildItemChildPromotionView = itemView?.findViewById(R.id.cartChildItemChildPromotionView)
      realTimeStock = itemView.findViewById(R.id.realTimeStock)
      shopSkuRecyclerView = itemView.findViewById(R.id.shopSkuRecyclerView)
    }

    override fun bindView(data: CartGoodChildBean?, position: Int) {
      // Only a null stock hides the label; a stock of 0 still shows a count of 0.
      if(data?.stock != null) {
        realTimeStock?.makeVisible()
        realTimeStock?.text = "剩余 ${data.stock}件"
      } else {
        realTimeStock?.makeInvisible()
      }

      cartChildItemTitle?.text = data?.name
      cartChildItemCode?.text = data?.code

      // Logs the name and price only when LogUtils reports debug mode.
      if(LogUtils.isDebug()){
        LogUtils.logD(LogUtils.generateLog().toString(),"StoreCartHandleAdapter title: ${data?.name};  price: ${data?.price}")
      }
      cartChildItemIcon?.let {
        ImageLoader.loadImageSafely(it, data?.imgUrl)
      }

      shopSkuRecyclerView?.let {
        // A null data passes a null SKU list, which reaches setData as null.
        addShopSkuView(it, data?.shopSkuLists, data, context)
      }
    }

    override fun getLayoutId(): Int  = R.layout.activity_store_cart_search_item
  }

  private fun addShopSkuView(skuRecyclerView: RecyclerView?, skuList: MutableList<ShopSkuBean>?, cartItemInfo: CartGoodChildBean?, appContext: Context?) {
    appContext?.let {
      // A new CartsRightSkuAdapter is created and attached on every bind. For SKU counts [2, 0,
      // 1], only the first and third SKUs are passed to setData.
      val cartRightSkuAdapter = CartsRightSkuAdapter(it, cartItemInfo)
      skuRecyclerView?.adapter = cartRightSkuAdapter
      // Only SKUs with a non-zero count are listed
      cartRightSkuAdapter.setData(skuList?.filter { skuBean ->
        skuBean.count != 0
      })
    }
  }
}
