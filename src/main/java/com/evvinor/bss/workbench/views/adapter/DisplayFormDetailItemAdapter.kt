/*
 * Shows each DisplayForm as a list row with its shelf type name and either its description or a
 * layer, SKU and facing summary. The holder's init finds both TextViews once, then bindView fills
 * them for each item.
 */
package com.evvinor.bss.workbench.views.adapter

import android.content.Context
import android.widget.TextView

import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.workbench.R
import com.evvinor.middle.bean.DisplayForm

class DisplayFormDetailItemAdapter(val ctx: Context) : BaseRecvAdapter<DisplayForm>(ctx) {

    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<DisplayForm> {
        return DisplayFormSelectedItemHolder(ctx)
    }

    inner class DisplayFormSelectedItemHolder(val ctx: Context) :
        ItemHolder<DisplayForm>(ctx) {

        var displayFormType: TextView? = null
        var displayFormLayoutCount: TextView? = null //层数/整组,SKU数,排面数

        override fun init() {
            initDataNode()
        }

        override fun getLayoutId(): Int {
            return R.layout.item_display_form_selected
        }

        override fun bindView(data: DisplayForm?, position: Int) {
            displayFormType?.text = data?.shelvesTypeName
            //货架类型为20、6、21时直接显示描述
            if (data?.shelvesType == "20"
                || data?.shelvesType == "6"
                || data?.shelvesType == "21"
            ) {
                // data is non-null here, because a null item makes every comparison above false.
                displayFormLayoutCount?.text = data.description
            } else {
                // Example: numOfLayer 3, numOfSku 12 and numOfItem 4 give "3层，SKU数 12，排面数 4". A
                // numOfLayer of 0 shows "整组" instead.
                displayFormLayoutCount?.text = "${if (data?.numOfLayer != 0) "${data?.numOfLayer}层" else "整组"}，" +
                        "SKU数 ${data?.numOfSku}，" +
                        "排面数 ${data?.numOfItem}"
            }
        }

        /**
         * Called from init, before any bindView. A view that is not found stays null, and bindView
         * then skips writing its text.
         */
        private fun initDataNode() {
            displayFormType = findChildViewById(R.id.displayFormType) as TextView?
            displayFormLayoutCount = findChildViewById(R.id.displayFormLayoutCount) as TextView?
        }
    }
}
