/*
 * Binds one scoring record per row: the item name, quantity, signed score and scoring rule. The
 * score's color depends on whether the quantity is zero, and rows are striped by position.
 * BaseRecvAdapter gets a new Holder for each item through createItemHolder. Each Holder finds its
 * views in init and fills them in bindView.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.VividIntegral

class IntegralDetailAdapter(private val context: Context):BaseRecvAdapter<VividIntegral>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<VividIntegral> {
        return Holder()
    }

    inner class Holder:ItemHolder<VividIntegral>(context){
       /**
        * Views stay null until init finds them. If an id is absent, the nullable cast yields null
        * and bindView skips that field.
        */
       private var root:ConstraintLayout?=null
       private var itemized:TextView?=null//项目
       private var quantity:TextView?=null//数量
       private var score:TextView?=null//评分
       private var scoringCriteria:TextView?=null//评分标准
        override fun init() {
            root=findChildViewById(R.id.root)as ConstraintLayout?
            itemized=findChildViewById(R.id.itemized)as TextView?
            quantity= findChildViewById(R.id.quantity)as TextView?
            score = findChildViewById(R.id.score)as TextView?
            scoringCriteria=findChildViewById(R.id.scoringCriteria)as TextView?
        }

        override fun bindView(data: VividIntegral?, position: Int) {
            itemized?.text=data?.scoreConfigName?:""
            quantity?.text=data?.quantity?:""
            // A score that reads as zero is shown as given, and any other score gets a plus sign:
            // "5" shows "+5", "0.0" shows "0.0", and a null score shows just "+".
            score?.text=if (data?.score?.toDouble()== 0.0){
                data?.score
            }else{
                "+"+(data?.score?:"")
            }
            // The color follows the quantity, not the score.
            count0Color(score,data?.quantity)//这不要忽略他，要染色的哟
            scoringCriteria?.text=data?.scoreRule?:""
            // Odd positions get the grey stripe and even ones white, so position 0 starts white.
            root?.let {
                it.setBackgroundColor(
                    ContextCompat.getColor(
                        context, if (position % 2 == 1) R.color.public_F8F8F8 else R.color.public_FFFFFF
                    )
                )
            }
        }

        override fun getLayoutId(): Int {
         return R.layout.item_integral_term
        }

        private fun count0Color(textView: TextView?, count: String?) {
            // A null quantity does not equal 0.0, so it gets the same color as a nonzero quantity.
            textView?.setTextColor(ContextCompat.getColor(textView.context,
                if (count?.toDouble()==0.0)R.color.public_1E1E1E else R.color.public_E66B08))
        }

    }
}
