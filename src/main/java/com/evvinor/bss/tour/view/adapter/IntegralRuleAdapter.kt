/*
 * Lists scoring rules as rows of a name and its standard, striped by position like the detail
 * list. BaseRecvAdapter gets a Holder for each item, which finds its views in init and fills them
 * in bindView.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.tour.R
import com.evvinor.middle.bean.ScoreConfig

class IntegralRuleAdapter(private val context: Context):BaseRecvAdapter<ScoreConfig>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<ScoreConfig> {
        return Holder()
    }
    inner class Holder :ItemHolder<ScoreConfig>(context){
        private var item:TextView?=null   //项目
        private var standard:TextView?=null   //标准
        private var root:ConstraintLayout?=null
        override fun init() {
            item = findChildViewById(R.id.item) as TextView?
            standard= findChildViewById(R.id.standard)as TextView?
            root=findChildViewById(R.id.root)as ConstraintLayout?

        }
        override fun bindView(data: ScoreConfig?, position: Int) {
            // A null name or rule sets null text, so the row shows empty text instead of a
            // placeholder.
            item?.text=data?.name
            standard?.text=data?.rule
            // Odd positions are grey and even ones white, starting with white at position 0.
            root?.let {
      it.setBackgroundColor(
          ContextCompat.getColor(
              context, if (position % 2 == 1) R.color.public_F8F8F8 else R.color.public_FFFFFF
          ))
            }
        }
        override fun getLayoutId(): Int {
            return R.layout.item_integral_rule
        }


    }
}
