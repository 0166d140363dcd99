/*
 * Lists cart goods found by search, one ActivityStoreCartSearchItemBinding row per
 * CartGoodChildBean. Each row shows the name, code, image and optional stock, and builds a
 * CartsRightSkuAdapter for the item's SKUs on a nested RecyclerView. getViewType still marks title
 * beans as type 0, but createItemHolder ignores the type, so every bean, title or not, is bound
 * through the same Holder.
 */
package com.evvinor.bss.cart.view.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.databinding.ActivityStoreCartSearchItemBinding
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemBindingHolder
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeInvisible
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.middle.bean.cart.CartGoodChildBean
import com.evvinor.middle.bean.cart.ShopSkuBean

class CartsSearchAdapter(val context: Context) :
    BaseRecvAdapter<CartGoodChildBean>(context) {

    /**
     * The result only separates holder pools in the base adapter: 0 for isTitle true, 1 for
     * anything else, including null.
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
     * viewType is not read here, so type-0 rows get the same goods layout as type-1 rows.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<CartGoodChildBean> {
        return Holder(context)
    }

    inner class Holder(val context: Context) :
        ItemBindingHolder<CartGoodChildBean, ActivityStoreCartSearchItemBinding>(context) {

        override fun getLayoutId(): Int {
            return R.layout.activity_store_cart_search_item
        }

        private fun addShopSkuView(
            recyclerView: RecyclerView?,
            skuList: List<ShopSkuBean>?,
            cartItemInfo: CartGoodChildBean?,
            context: Context?
        ) {
            // Nothing is attached when context is null, so the nested list keeps any adapter it
            // had from an earlier bind.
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

            // Name and code are assigned on every bind, and a null value simply clears the text.
            // Unlike the right-hand adapter, the code view's visibility is never changed here.
            binding?.cartChildItemTitle?.text = data?.name
            binding?.cartChildItemCode?.text = data?.code

            binding?.cartChildItemIcon?.let {
                ImageLoader.loadImageSafely(it, data?.imgUrl)
            }
            binding?.shopSkuRecyclerView?.let { addShopSkuView(it, data?.shopSkuLists, data, context) }

            // Both branches set visibility, because a recycled holder would otherwise keep the
            // stock state of its previous item. For example, stock 12 gives "剩余 12件".
            if (data?.stock != null) {
                binding?.realTimeStock?.let { makeVisible(it) }
                binding?.realTimeStock?.text = "剩余 ${data?.stock}件"
            } else {
                binding?.realTimeStock?.let { makeInvisible(it) }
            }

        }

        override fun setViewBinding(inflater: LayoutInflater): ActivityStoreCartSearchItemBinding {
            return ActivityStoreCartSearchItemBinding.inflate(
                inflater,
                parent,
                false
            )
        }

    }
}
