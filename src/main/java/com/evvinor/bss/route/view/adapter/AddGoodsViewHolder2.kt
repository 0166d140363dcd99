/*
 * Holds one goods row's views, each looked up once by id when the holder is built. Every field is
 * typed nullable, so a layout lacking an id leaves that field null and callers reach it through
 * safe calls.
 */
package com.evvinor.bss.route.view.adapter

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.route.R

class AddGoodsViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    var tvName = itemView.findViewById<TextView?>(R.id.tvName)
    var tvCount = itemView.findViewById<TextView?>(R.id.tvCount)
    var llPrice = itemView.findViewById<LinearLayout?>(R.id.llEnterPrice)
    var iv = itemView.findViewById<ImageView?>(R.id.iv)
    var ivCheck = itemView.findViewById<ImageView?>(R.id.ivChecked)
    var etPrice = itemView.findViewById<EditText?>(R.id.etPrice)
    var layout = itemView.findViewById<View?>(R.id.layoutAddGoods)
}
