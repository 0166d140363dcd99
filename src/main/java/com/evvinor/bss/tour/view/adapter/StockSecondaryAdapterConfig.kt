/*
 * Configures the right-hand item list of the linkage view for stock checking. Rows use a linear
 * stock-check layout, and headers use the secondary header layout; grid and footer layouts are 0.
 * Binding fills icon, title, spec, batch and count from each item's info. Taps on the batch or the
 * right-hand area post an EventBus event carrying the item id, so a subscriber on the default bus
 * opens the batch or count input. setContext supplies the context needed for the count colors.
 */
package com.evvinor.bss.tour.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.data.entity.StockCheckConvertEntity
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.kunminx.linkage.bean.BaseGroupedItem
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig

import org.greenrobot.eventbus.EventBus

class StockSecondaryAdapterConfig : ILinkageSecondaryAdapterConfig<StockCheckConvertEntity.ItemInfo> {

    private var context: Context? = null

    override fun setContext(context: Context?) {
        this.context = context
    }

    override fun getHeaderLayoutId(): Int {
        return R.layout.default_adapter_linkage_secondary_header
    }

    override fun getLinearLayoutId(): Int {
        return R.layout.tour_stock_check_item
    }

    override fun getGridLayoutId(): Int {
        // 0 means no grid layout is given; the span count of 2 only matters in grid mode.
        return 0
    }

    override fun getFooterLayoutId(): Int {
        return 0
    }

    override fun getSpanCountOfGridMode(): Int {
        return 2
    }

    override fun getHeaderTextViewId(): Int {
        return R.id.secondary_header
    }

    override fun onBindViewHolder(
        holder: LinkageSecondaryViewHolder?,
        item: BaseGroupedItem<StockCheckConvertEntity.ItemInfo>?,
        position: Int
    ) {
        val icon = holder?.getView<ImageView>(R.id.stockChildItemIcon)
        val title = holder?.getView<TextView>(R.id.stockChildItemTitle)
        val sku = holder?.getView<TextView>(R.id.stockChildItemSku)
        val batch = holder?.getView<TextView>(R.id.stockChildItemPurchase)
        val inputStock = holder?.getView<TextView>(R.id.stockInputStock)
        val rightContent = holder?.getView<View>(R.id.rightContent)

        icon?.let { ImageLoader.loadImageSafely(it, item?.info?.imgUrl) }
        title?.text = item?.info?.title
        sku?.text = item?.info?.spec
        // A non-null batch is shown as is; a null batch shows the batch-selection prompt instead.
        item?.info?.batch?.let {
            batch?.text = item.info?.batch
        }?:run {
            batch?.text = "选择批次"
        }
        // Listeners are reset on each bind, so a recycled row posts the id of its current item. A
        // missing id is sent as an empty string.
        batch?.setOnClickListener {
            onClickBatch(item?.info?.id?:"")
        }
        // A non-null count is shown at 16sp in 2D74DB. A null count shows the quantity prompt at
        // 14sp in C8C8C8. Color is skipped if no context was set.
        item?.info?.count?.let {
            inputStock?.text = item.info?.count
            inputStock?.textSize = 16f
            context?.resources?.apply {
                inputStock?.setTextColor(getColor(R.color.public_2D74DB))
            }
        }?:run {
            inputStock?.text = "请输入数量"
            inputStock?.textSize = 14f
            context?.resources?.apply {
                inputStock?.setTextColor(getColor(R.color.public_C8C8C8))
            }
        }
        rightContent?.setOnClickListener {
            onClickInput(item?.info?.id?:"")
        }

    }

    /**
     * Footer binding does nothing, matching the footer layout id of 0.
     */
    override fun onBindFooterViewHolder(
        holder: LinkageSecondaryFooterViewHolder?,
        item: BaseGroupedItem<StockCheckConvertEntity.ItemInfo>?
    ) {

    }

    override fun onBindHeaderViewHolder(
        holder: LinkageSecondaryHeaderViewHolder?,
        item: BaseGroupedItem<StockCheckConvertEntity.ItemInfo>?
    ) {
        // Items without a header text return before the header view is looked up.
        if(item?.header == null) {
            return
        }
        val header = holder?.getView<View>(R.id.secondary_header) as TextView
        header.text =  item?.header
    }

    /**
     * 点击选择批次
     */
    private fun onClickBatch(productId:String){
        // Posts the batch-selected flag with the product id to the default EventBus.
        EventBus.getDefault().post(EventEntity(EventFlag.STOCK_CHECK_BATCH_SELECTED, productId))
    }

    /**
     * 点击输入数量
     */
    private fun onClickInput(productId:String){
        // Posts the count-selected flag with the product id to the default EventBus.
        EventBus.getDefault().post(EventEntity(EventFlag.STOCK_CHECK_COUNT_SELECTED, productId))
    }


}
