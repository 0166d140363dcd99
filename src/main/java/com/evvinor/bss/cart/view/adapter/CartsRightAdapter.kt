/*
 * Shows cart goods in a RecyclerView made of two row kinds: title rows, which show a section name,
 * and goods rows. getViewType reads the isTitle flag of each CartGoodChildBean, and
 * createItemHolder turns that type into a TitleHolder or a Holder. Each Holder fills its text,
 * image and stock views from the bean. It then hands the bean's shopSkuLists to a new
 * CartsRightSkuAdapter on a nested RecyclerView, so each goods row lists its own SKUs.
 */
package com.evvinor.bss.cart.view.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.databinding.ActivityStoreCartRightItemBinding
import com.evvinor.bss.cart.databinding.ActivityStoreCartRightItemTopLayoutBinding
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemBindingHolder
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.cart.CartGoodChildBean
import com.evvinor.middle.bean.cart.ShopSkuBean

class CartsRightAdapter(val context: Context) :
    BaseRecvAdapter<CartGoodChildBean>(context) {

    /**
     * Type 0 is returned only when isTitle is true; false, null and a missing item all give 1, so
     * they render as goods rows.
     */
    override fun getViewType(position: Int): Int {
        val itemData = getItem(position)
        return if (itemData?.isTitle == true) {
            0
        } else {
            1
        }
    }

    /**
     * Any type other than 0 or 1 also gets a goods Holder, so a row always has a holder.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<CartGoodChildBean> {
        return when (viewType) {
            0 -> {
                TitleHolder(context)
            }

            1 -> {
                Holder(context)
            }

            else -> {
                Holder(context)
            }
        }
    }

    /**
     * Title row; it binds only topTitleName into itemRightTopView and has no image, stock or SKU
     * views to reset.
     */
    class TitleHolder(val context: Context) :
        ItemBindingHolder<CartGoodChildBean, ActivityStoreCartRightItemTopLayoutBinding>(context) {

        override fun bindView(data: CartGoodChildBean?, position: Int) {
            binding?.itemRightTopView?.text = data?.topTitleName
        }

        override fun getLayoutId(): Int {
            return R.layout.activity_store_cart_right_item_top_layout
        }

        /**
         * Inflates against the holder's parent without attaching, so the layout params come from
         * the parent and the RecyclerView still adds the view itself.
         */
        override fun setViewBinding(inflater: LayoutInflater): ActivityStoreCartRightItemTopLayoutBinding {
            return ActivityStoreCartRightItemTopLayoutBinding.inflate(
                inflater,
                parent,
                false
            )
        }

    }

    inner class Holder(val context: Context) :
        ItemBindingHolder<CartGoodChildBean, ActivityStoreCartRightItemBinding>(context) {

        override fun getLayoutId(): Int {
            return R.layout.activity_store_carts_right_item
        }

        /**
         * A new CartsRightSkuAdapter is built on every bind and replaces whatever adapter the
         * recycled nested list had. The parent bean is passed in as well, and setData runs only
         * after the adapter is attached.
         */
        private fun addShopSkuView(
            recyclerView: RecyclerView?,
            skuList: List<ShopSkuBean>?,
            cartItemInfo: CartGoodChildBean?,
            context: Context?
        ) {
            if (context != null) {
                var adapter = CartsRightSkuAdapter(context, cartItemInfo);
                recyclerView?.adapter = adapter
                adapter.setData(skuList)
            }
        }

        /**
         * 这里是复用的，所以要根据数据里的参数来控制显示
         */
        override fun bindView(data: CartGoodChildBean?, position: Int) {

            binding?.cartChildItemTitle?.text = data?.name
            binding?.cartChildItemCode?.text = data?.code
            // The code view is made visible again in the else branch; without it, a recycled row
            // that once had a null code would stay hidden.
            if (data?.code == null) {
                binding?.cartChildItemCode?.let { makeGone(it) }
            } else {
                binding?.cartChildItemCode?.let { makeVisible(it) }
            }

            binding?.cartChildItemIcon?.let {
                ImageLoader.loadImageSafely(it, data?.imgUrl)
            }
            // The SKU list is rebuilt from this bean each time, so a reused row never keeps the
            // SKUs of its previous item.
            binding?.shopSkuRecyclerView?.let { addShopSkuView(it, data?.shopSkuLists, data, context) }

            // For example, stock 5 shows "剩余 5件". A null stock uses makeInvisible rather than
            // makeGone, so the view keeps its place in the layout.
            if (data?.stock != null) {
                binding?.realTimeStock?.let { makeVisible(it) }
                binding?.realTimeStock?.text = "剩余 ${data?.stock}件"
            } else {
                binding?.realTimeStock?.let { makeInvisible(it) }
            }

        }

        override fun setViewBinding(inflater: LayoutInflater): ActivityStoreCartRightItemBinding {
            return ActivityStoreCartRightItemBinding.inflate(
                inflater,
                parent,
                false
            )
        }

    }
}
