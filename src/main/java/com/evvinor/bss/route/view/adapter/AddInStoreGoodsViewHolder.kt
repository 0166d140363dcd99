/*
 * Holds a goods row's views, found by id once when the holder is built; a field is null when the
 * inflated layout lacks that id, and tvShowPrice replaces the tag label.
 */
package com.evvinor.bss.route.view.adapter

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvinor.bss.route.R

class AddInStoreGoodsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var tvName:TextView? =  view.findViewById(R.id.tvName)
    var etPrice:EditText? =  view.findViewById(R.id.etPrice)
    var tvCount:TextView? =  view.findViewById(R.id.tvCount)
    var ivAvatar:ImageView? =  view.findViewById(R.id.ivGoods)
    var ivDel:ImageView? =  view.findViewById(R.id.ivDel)
    var tvShowPrice:TextView? =  view.findViewById(R.id.tvShowPrice)

}
