/*
 * Binds each cart product row in a RecyclerView, showing stock, title, code, image, a list of
 * promotion rows and a nested SKU list. createItemHolder gives every item a ViewHolder. init looks
 * up its views once, and bindView refills them each time a position is bound. Promotion rows are
 * inflated again on every bind into a container that is first cleared, and tapping a row opens
 * SalePromotionActivity with that promotion's activityNumber. The nested list gets a new
 * CartRightSkuAdapter on every bind, which receives the current value of from.
 */
package com.evvinor.bss.cart.view.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.view.act.SalePromotionActivity
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.cart.CartConvertBean
import com.evvinor.middle.bean.cart.CommodityActivityBean
import com.evvinor.middle.bean.cart.ShopSkuBean

class CartHandleAdapter(private val context: Context) :
    BaseRecvAdapter<CartConvertBean>(context) {

    // 来自什么地方的
    var from: String? = null

    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<CartConvertBean> {
        return ViewHolder(context)
    }

    inner class ViewHolder(context: Context) :
        ItemHolder<CartConvertBean>(context) {
        var cartChildItemIcon: ImageView? = null // 子商品icon
        var cartChildItemTitle: TextView? = null // 子商品标题
        var cartChildItemCode: TextView? = null // 子商品Code
        private var cartChildItemChildPromotionView: LinearLayout? = null
        private var realTimeStock: TextView? = null
        private var shopSkuRecyclerView: RecyclerView? = null // 子商品适用规格

        /**
         * Runs once per holder. A field stays null if the layout lacks its id, and every later use
         * goes through a null-safe call.
         */
        override fun init() {
            super.init()
            cartChildItemIcon = itemView.findViewById(R.id.cartChildItemIcon)
            cartChildItemTitle = itemView.findViewById(R.id.cartChildItemTitle)
            cartChildItemCode = itemView.findViewById(R.id.cartChildItemCode)
            // 匹配的所有促销信息
            cartChildItemChildPromotionView =
                itemView.findViewById(R.id.cartChildItemChildPromotionView)
            realTimeStock = itemView.findViewById(R.id.realTimeStock)
            shopSkuRecyclerView = itemView.findViewById(R.id.shopSkuRecyclerView)
        }

        override fun bindView(data: CartConvertBean?, position: Int) {
            // Any non-null stock is shown, including 0 as "剩余 0件". Invisible rather than gone
            // keeps the row height stable.
            if (data?.info?.stock != null) {
                realTimeStock?.makeVisible()
                realTimeStock?.text = "剩余 ${data.info?.stock}件"
            } else {
                realTimeStock?.makeInvisible()
            }
            // 商品标题
            cartChildItemTitle?.text = data?.info?.title
            // 条形码
            cartChildItemCode?.text = data?.info?.code
            if (LogUtils.isDebug()) {
                LogUtils.logD(
                    LogUtils.generateLog().toString(),
                    "StoreCartHandleAdapter title: ${data?.info?.title};  price: ${data?.info?.price}"
                )
            }
            // 商品主图
            cartChildItemIcon?.let { ImageLoader.loadImageSafely(it, data?.info?.imgUrl) }
            // 显示子商品促销活动列表
            cartChildItemChildPromotionView?.let {
                addChildPromotionView(it, data?.info?.actionList)
            }
            // 子商品属性规格,这里是嵌套
            shopSkuRecyclerView?.let {
                // Passes the adapter's own context, which addShopSkuView needs to be non-null
                // before it does anything.
                addShopSkuView(it, data?.info?.shopSkuList, data, this@CartHandleAdapter.context)
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.activity_store_cart_right_item
        }

        // 添加子商品的促销活动
        private fun addChildPromotionView(
            layout: ViewGroup?,
            commodityActivityList: List<CommodityActivityBean>?
        ) {
            // Holders are recycled, so without clearing, the promotions of earlier rows would pile
            // up under this one. A null list leaves the container empty.
            layout?.removeAllViews()
            commodityActivityList?.forEach {
                // Inflating with a null parent drops the layout_* attributes of the child's root,
                // so addView applies the container's default layout params.
                val child = LayoutInflater.from(this@CartHandleAdapter.context)
                    .inflate(R.layout.activity_store_cart_right_item_child, null)
                layout?.addView(child)
                val cartChildItemChildTypeText: TextView? =
                    child?.findViewById(R.id.cartChildItemChildTypeText)
                val cartRightLayout: ConstraintLayout? =
                    child?.findViewById(R.id.cartRightLayout)
                // activityType 1 gets one background and text color pair, and every other value
                // gets the second pair.
                if (it.activityType == 1) {
                    cartRightLayout?.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            this@CartHandleAdapter.context,
                            R.drawable.public_shape_fff3f3_corner_4
                        )
                    )
                    cartChildItemChildTypeText?.setTextColor(
                        ContextCompat.getColor(
                            this@CartHandleAdapter.context,
                            R.color.public_E62008
                        )
                    )
                } else {
                    cartRightLayout?.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            this@CartHandleAdapter.context,
                            R.drawable.public_shape_ffff1e6_corner_4
                        )
                    )
                    cartChildItemChildTypeText?.setTextColor(
                        ContextCompat.getColor(
                            this@CartHandleAdapter.context,
                            R.color.public_E66B08
                        )
                    )
                }
                // 活动的具体描述
                cartChildItemChildTypeText?.text = it.activityDetail
                // 促销活动点击
                child?.setOnClickListener { _ ->
                    val intent = Intent(this@CartHandleAdapter.context, SalePromotionActivity::class.java)
                    // Here it is the promotion bean from forEach, because the click lambda's own
                    // parameter is named _, so each row opens its own activity number.
                    intent.putExtra("activityNumber", it.activityNumber)
                    val currentContext = this@CartHandleAdapter.context
                    // The start only happens when the context is an Activity. With any other
                    // context the tap does nothing.
                    val activity = currentContext as? Activity
                    activity?.startActivity(intent)
                }
            }
        }
    }

    private fun addShopSkuView(
        layout: RecyclerView?,
        shopSkuList: List<ShopSkuBean>?,
        cartChildBean: CartConvertBean?,
        context: Context?,
    ) {
        // With a null context nothing runs, so the RecyclerView keeps whatever adapter it already
        // had.
        context?.run {
            // Only entries whose count is exactly 0 are dropped. For example, counts [2, 0, 1]
            // become [2, 1]. A null list stays null and is passed on as is.
            val shopList = shopSkuList?.filter {
                it.count != 0
            }
            val cartRightSkuAdapter = CartRightSkuAdapter(from, context, cartChildBean)
            // A fresh adapter is attached on every bind, so nested state from the previous row
            // never carries over.
            layout?.adapter = cartRightSkuAdapter
            cartRightSkuAdapter.setData(shopList)
        }
    }

}
