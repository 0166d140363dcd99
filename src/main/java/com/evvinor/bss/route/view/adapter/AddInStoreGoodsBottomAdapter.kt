/*
 * Shows goods items with an editable unit price in a RecyclerView and reports price edits and
 * deletions outward. The inner holder reads the adapter's isShowPrice flag and onDeletedListener
 * when it binds, so both should be set before items are shown. Each holder remembers its bound
 * item. A price edit goes out as an EventBus event carrying that item's id and the new text. The
 * delete icon calls the listener with the item and its bound position, which the caller can pass
 * to removeItemAtPosition. The price field's background tint follows its text and focus.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.evvinor.bss.route.R
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.route.data.entity.UpdatePriceEventBean
import com.evvinor.middle.bean.AddGoodsCommonditysBean
import org.greenrobot.eventbus.EventBus

class AddInStoreGoodsBottomAdapter(val context: Context) :
    BaseRecvAdapter<AddGoodsCommonditysBean>(context) {

    /**
     * Only true shows the price field and tag; false or null hides both.
     */
    var isShowPrice: Boolean? = true

    override fun createItemHolder(viewType: Int): ItemHolder<AddGoodsCommonditysBean> {
        return AddInStoreGoodsViewHolder(context);
    }

    /**
     * An index at or beyond the list size is ignored. The range change rebinds the rows after the
     * removed one, because each row's delete click keeps the position it was bound with. For
     * example, removing index 2 from five items leaves four and rebinds indices 2 and 3.
     */
    fun removeItemAtPosition(position: Int) {
        if (data.size > position) {
            data.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, data.size - position)
        }
    }

    /**
     * Declared inner so binding can read the adapter's isShowPrice and onDeletedListener.
     */
    inner class AddInStoreGoodsViewHolder(ctx: Context) : ItemHolder<AddGoodsCommonditysBean>(ctx) {

        private var tvName: TextView? = null
        var etPrice: EditText? = null
        private var tvCount: TextView? = null
        private var ivAvatar: ImageView? = null
        private var ivDel: ImageView? = null
        private var tvTag: TextView? = null

        override fun init() {
            tvName = findChildViewById(R.id.tvName)
            tvCount = findChildViewById(R.id.tvCount)
            ivAvatar = findChildViewById(R.id.ivGoods)
            ivDel = findChildViewById(R.id.ivDel)
            etPrice = findChildViewById(R.id.etPrice)
            tvTag = findChildViewById(R.id.tvTag)
            // The watcher is added once per holder and also fires on the setText in bindView. It
            // posts an update only when the text differs from the bound item's priceLocal. It then
            // tints the field public_F1270C when the text is empty and public_1E1E1E otherwise.
            etPrice?.addTextChangedListener(object : YqTextChangeListener() {
                override fun afterTextChanged(s: Editable?) {
                    // 20007: price update event for the edited goods item
                    if (currentData != null && currentData?.priceLocal != s.toString()) {
                        EventBus.getDefault().post(
                            EventEntity(
                                EventFlag.ADD_IN_STORE_GOODS_BOTTOM_PRICE_UPDATED,
                                UpdatePriceEventBean(currentData?.id!!, s.toString())
                            )
                        )
                    }
                    if (s.toString().isNullOrEmpty()) {
                        etPrice?.backgroundTintList =
                            ColorStateList.valueOf(
                                mContext.resources.getColor(
                                    R.color.public_F1270C
                                )
                            )
                    } else {
                        etPrice?.backgroundTintList =
                            ColorStateList.valueOf(
                                mContext.resources.getColor(
                                    R.color.public_1E1E1E
                                )
                            )
                    }
                }
            })
        }

        /**
         * Assigned at the start of bindView, before the price text is filled in, so the watcher
         * that setText triggers sees the new item and not the one this recycled holder showed
         * before.
         */
        private var currentData: AddGoodsCommonditysBean? = null
        override fun bindView(data: AddGoodsCommonditysBean?, position: Int) {
            currentData = data
            if (data != null) {
                tvName?.text = data.name
                tvCount?.text = data.spec
                if (isShowPrice == true) {
                    etPrice?.let { makeVisible(it) }
                    tvTag?.let { makeVisible(it) }
                    // A stored price of "0" is shown as an empty field.
                    etPrice?.setText(if (data.priceLocal == "0") "" else data.priceLocal)
                    tvTag?.text = "元/件"
                } else {
                    etPrice?.let { makeGone(it) }
                    tvTag?.let { makeGone(it) }
                }
                ivAvatar?.let { ImageLoader.loadImageSafely(it, data.imgUrl) }
            }
            // Replaced on every bind. Gaining focus tints the field public_1E1E1E. Losing focus
            // tints it public_F1270C if it is empty and public_D8D8D8 otherwise, so an empty price
            // stays marked after the user leaves the field.
            etPrice?.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        etPrice?.backgroundTintList =
                            ColorStateList.valueOf(
                                mContext.resources.getColor(
                                    R.color.public_1E1E1E
                                )
                            )
                    } else {
                        if (etPrice?.text?.toString().isNullOrEmpty()) {
                            etPrice?.backgroundTintList =
                                ColorStateList.valueOf(
                                    mContext.resources.getColor(
                                        R.color.public_F1270C
                                    )
                                )
                        } else {
                            etPrice?.backgroundTintList =
                                ColorStateList.valueOf(
                                    mContext.resources.getColor(
                                        R.color.public_D8D8D8
                                    )
                                )
                        }
                    }
                }
            })
            // Passes the data and position captured at this bind.
            ivDel?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onDeletedListener?.deleted(data, position)
                }

            })
        }

        override fun getLayoutId(): Int {
            return R.layout.route_item_add_in_store_goods
        }

    }

    /**
     * Called when a row's delete icon is tapped; data is null if the row was bound without an
     * item.
     */
    interface OnDeletedListener {
        fun deleted(data: AddGoodsCommonditysBean?, position: Int)
    }

    var onDeletedListener: OnDeletedListener? = null

}
