/*
 * Lists goods for stocking in, with an editable price and a delete button per row. Price edits are
 * written straight back into each bound DetailCommondity and announced through
 * onPriceUpdatedListener, while a delete tap is only reported to onDeletedListener with the row's
 * bind-time position, leaving removal to the caller, for example via removeItemAtPosition.
 * getListInfo and isExistPriceIsEmpty apply the same price test to decide whether the list can be
 * submitted.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.route.R
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.middle.bean.DetailCommondity
import java.util.concurrent.CopyOnWriteArrayList

class AddInStoreGoodsAdapter3(val context: Context) :
    RecyclerView.Adapter<AddInStoreGoodsViewHolder>() {

    private var list = CopyOnWriteArrayList<DetailCommondity>()
    var onDeletedListener: OnDeletedListener? = null

    var onPriceUpdatedListener: OnPriceUpdatedListener? = null

    /**
     * Returns the live list, not a copy, so callers' changes alter what the adapter shows without
     * notifying it.
     */
    fun getList(): MutableList<DetailCommondity> = list

    fun removeItemAtPosition(position: Int) {
        list.removeAt(position)
        notifyDataSetChanged()
    }

    // 是否存在数据为空，不为空的情况，才可以确定入库
    fun getListInfo(): List<DetailCommondity> {
        list.forEach {
            // Each price is parsed with toFloatOrNull(), so any text it cannot parse counts as
            // missing.
            if (it.price.isNullOrEmpty() || (it.price.toFloatOrNull() ?: 0f) <= 0) {
                return emptyList()
            }
        }
        return list
    }

    // 是否存在有空的数据
    fun isExistPriceIsEmpty(): Boolean {
        // Uses the same test as getListInfo but scans every row; with no rows it returns false.
        var isEmpty = false
        list.forEach {
            if (it.price.isNullOrEmpty() || (it.price.toFloatOrNull() ?: 0f) <= 0) {
                isEmpty = true
            }
        }
        return isEmpty
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * A null argument leaves the current rows untouched; otherwise the contents are replaced in
     * place.
     */
    fun addData(newData: List<DetailCommondity>?) {
        newData?.let {
            list.clear()
            list.addAll(newData)
            notifyDataSetChanged()
        }
    }

    /**
     * Adopts the caller's list object itself, so later changes the caller makes to it show up here
     * without a notify.
     */
    fun setData(newData: CopyOnWriteArrayList<DetailCommondity>) {
        this.list = newData
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddInStoreGoodsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.route_item_add_in_store_goods, parent, false)
        return AddInStoreGoodsViewHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: AddInStoreGoodsViewHolder, position: Int) {

        val data = list[position]

        holder.setIsRecyclable(false)

        holder.tvName?.text = data.name
        holder.tvCount?.text = data.spec
        // A price of exactly "0" shows as an empty field, while the read-only label still shows
        // the raw value.
        holder.etPrice?.setText(if (data.price == "0") "" else data.price)
        holder.tvShowPrice?.text = data.price
        holder.ivAvatar?.let { ImageLoader.loadImageSafely(it, data.imgUrl) }

        // 价钱更改监听
        holder.etPrice?.addTextChangedListener(object : YqTextChangeListener() {
            override fun afterTextChanged(s: Editable?) {
                // Writes the text back into the bean first, so priceUpdated listeners reading the
                // list see the new price.
                data.price = holder.etPrice?.text.toString()
                onPriceUpdatedListener?.priceUpdated()

                // 更改输入框颜色
                if (s != null && s.toString().isEmpty()) {
                    holder.etPrice?.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.public_F1270C))
                } else {
                    holder.etPrice?.backgroundTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.public_1E1E1E))
                }
            }
        })

        holder.ivDel?.setOnClickListener {
            // position is the one captured at this bind.
            onDeletedListener?.deleted(data, position)
        }

    }

    interface OnDeletedListener {
        fun deleted(data: DetailCommondity, position: Int)
    }

    interface OnPriceUpdatedListener {
        fun priceUpdated()
    }
}
