/*
 * Shows a checklist of goods names. Goods already marked isSelect show as fixed, and the rest
 * toggle their checked flag when tapped. Each row finds its views once in init, then bindView sets
 * the icon and enabled state from the bean. A tap flips checked on the bean itself, redraws all
 * rows and passes the full data list to onClickedListener.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.RecognizeDetailAddGoodsBean

class RecognizeDetailAddGoodsAdapter(val context: Context) :
    BaseRecvAdapter<RecognizeDetailAddGoodsBean>(context) {
    interface OnItemClickedListener {
        fun onClicked(list: List<RecognizeDetailAddGoodsBean>)
    }

    /**
     * When null, taps still toggle and redraw the rows, but no caller is told.
     */
    var onClickedListener: OnItemClickedListener? = null
    override fun createItemHolder(viewType: Int): ItemHolder<RecognizeDetailAddGoodsBean> {
        return RecognizeViewHolder(context)
    }

    /**
     * Inner, so a tap can call the adapter's notifyDataSetChanged and getData and read its
     * onClickedListener.
     */
    inner class RecognizeViewHolder(val context: Context) :
        ItemHolder<RecognizeDetailAddGoodsBean>(context) {
        private var recognizeLayout: RelativeLayout? = null
        private var tvName: TextView? = null
        private var tvRecognizeIcon: ImageView? = null
        override fun init() {
            recognizeLayout = findChildViewById(R.id.recognizeLayout)
            tvName = findChildViewById(R.id.tvRecognizeName)
            tvRecognizeIcon = findChildViewById(R.id.tvRecognizeIcon)
        }

        override fun bindView(data: RecognizeDetailAddGoodsBean?, position: Int) {
            data?.let { data ->
                tvName?.text = data.name
                // Fixed rows show the selected-checkbox icon with the icon view disabled; the
                // click handler below ignores them, so checked never changes for them.
                if (data.isSelect) {
                    tvRecognizeIcon?.setImageResource(R.mipmap.icon_checkbox_selected02)
                    tvRecognizeIcon?.isEnabled = false
                    tvRecognizeIcon?.isSelected = false
                } else {
                    tvRecognizeIcon?.isEnabled = true
                    tvRecognizeIcon?.isSelected = true
                    tvRecognizeIcon?.setImageResource(
                        if (data.checked) R.mipmap.icon_selected_round
                        else R.mipmap.icon_unselected_round
                    )
                }
                recognizeLayout?.setOnClickListener {
                    if (!data.isSelect) {
                        data.checked = !data.checked
                        // Rebinding every row makes the icon follow the new flag; the listener
                        // then gets getData(), which already holds the toggled bean.
                        notifyDataSetChanged()
                        onClickedListener?.onClicked(getData())
                    }
                }
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.activity_recognize_add_goods_item
        }

    }
}
