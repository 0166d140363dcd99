/*
 * Shows a list of cart goods, each row with image, title, price and quantity; the constructor flag
 * chooses between a read-only "xN" label and an editable quantity stepper. Quantity edits are
 * written straight into the bound entity's info. A zero quantity asks the user to confirm removal.
 * Outcomes are announced as EventBus events carrying the row position, so the screen that owns the
 * list must handle them to refresh or drop the row. Tapping the stepper's number opens a dialog
 * whose own +/- buttons keep the value between 0 and 9999.
 */
package com.evvinor.bss.workbench.views.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.resource.dialog.CommonAlertDialog
import com.evvinor.bss.resource.dialog.CustomContentAlertDialog
import com.evvinor.bss.resource.layout.CommonQuantityView
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.asFragmentActivity
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.workbench.R
import com.evvinor.middle.bean.StoreCartConvertEntity
import com.kunminx.linkage.bean.BaseGroupedItem
import org.greenrobot.eventbus.EventBus

/**
 * With the default false, every row is display-only and the stepper listeners set in bindView
 * never fire.
 */
class DisplayGoodsAdapter(
    private val context: Context,
    private val isCanChangeCount: Boolean = false
) : BaseRecvAdapter<StoreCartConvertEntity>(context) {

    /**
     * Every view type gets the same Holder, so viewType is ignored.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<StoreCartConvertEntity> {
        return Holder(context)
    }

    /**
     * Child views are looked up once in init and reused on every bindView for the recycled row.
     */
    inner class Holder(context: Context) : ItemHolder<StoreCartConvertEntity>(context) {
        private var workbenchImg: ImageView? = null
        private var workbenchName: TextView? = null
        private var workbenchPrice: TextView? = null
        private var workbenchCount: TextView? = null
        private var cartChildItemQuantity: CommonQuantityView? = null
        override fun init() {
            super.init()
            workbenchImg = findChildViewById(R.id.workbenchImg)
            workbenchName = findChildViewById(R.id.workbenchName)
            workbenchPrice = findChildViewById(R.id.workbenchPrice)
            workbenchCount = findChildViewById(R.id.workbenchCount)
            cartChildItemQuantity = findChildViewById(R.id.cartChildItemQuantity)
        }

        /**
         * Runs on each rebind, so listeners are replaced rather than stacked, and each closure
         * captures this row's data and position.
         */
        override fun bindView(data: StoreCartConvertEntity?, position: Int) {
            //是否可以改变数量
            if (isCanChangeCount) {
                cartChildItemQuantity?.makeVisible()
                workbenchCount?.makeGone()
            } else {
                cartChildItemQuantity?.makeGone()
                workbenchCount?.makeVisible()
            }
            workbenchImg?.let { ImageLoader.loadImageSafely(it, data?.info?.imgUrl) }
            workbenchName?.let { it.text = data?.info?.title }
            workbenchPrice?.let { it.text = "¥ " + data?.info?.price }
            // Missing data, info or count all fall back to 0, and the same value feeds both the
            // stepper and the label so switching modes stays consistent.
            val count = data?.info?.count ?: 0
            cartChildItemQuantity?.setQuantityCount(count)
            workbenchCount?.let { it.text = "x$count" }

            //加减增删改查
            cartChildItemQuantity?.setQuantityResultListener { quantity ->
                if (quantity == 0) {
                    // A zero is not written to count; the old value stays until removal is
                    // confirmed, so a cancel can redraw the row with it.
                    confirmRemoveDialog(data, position)
                    return@setQuantityResultListener
                }
                // Updated in place with no event or adapter notification; the list only sees it on
                // the next rebind.
                data?.info?.count = quantity
            }
            cartChildItemQuantity?.setQuantityClickResultListener {
                // The keyboard is raised before the dialog so the focused input field can take
                // typing at once.
                KeyboardUtils.showSoftInput()
                customChangeCountDialog(data, position)
            }
        }

        @SuppressLint("SetTextI18n")
        fun customChangeCountDialog(item: BaseGroupedItem<StoreCartConvertEntity.ItemInfo>?, position: Int) {
            // Shared by the two buttons and the text watcher; each re-reads the field before using
            // it, so a stale value never carries over.
            var quantity: Int
            val customContentView =
                LayoutInflater.from(this@DisplayGoodsAdapter.context).inflate(R.layout.public_dialog_count_stepper, null)
            customContentView.setPadding(0, ConvertUtils.dp2px(16f), 0, 0)
            val text = customContentView.findViewById<EditText>(R.id.inputCount)
            val subCount = customContentView.findViewById<ImageView>(R.id.subCount)
            val addCount = customContentView.findViewById<ImageView>(R.id.addCount)
            // Prefilled with the stored count so the dialog starts from the row's current
            // quantity.
            text?.setText(item?.info?.count.toString())
            text?.isFocusable = true
            text?.requestFocus()
            // If the context can't be resolved to a fragment activity, no dialog is shown.
            this@DisplayGoodsAdapter.context.asFragmentActivity()?.supportFragmentManager?.let {
                CustomContentAlertDialog.Builder(it)
                    .setTitle("修改商品数量")
                    .setMessage(customContentView)
                    .setLeftButton("取消",
                        CustomContentAlertDialog.OnLeftButtonClickListener {
                            text?.let { input -> KeyboardUtils.hideSoftInput(input) }
                        })
                    .setRightButton("确定",
                        CustomContentAlertDialog.OnRightButtonClickListener { dialog ->
                            text?.let { input -> KeyboardUtils.hideSoftInput(input) }
                            // Empty or non-numeric input parses to 0. For example, a cleared field
                            // gives "" and then 0, which leads to the removal prompt rather than
                            // an update.
                            val numText = try {
                                text?.text.toString().toInt()
                            } catch (exception: Exception) {
                                0
                            }
                            if (LogUtils.isDebug()) {
                                LogUtils.logD(
                                    LogUtils.generateLog().toString(),
                                    "StoreCartAdapter quantityInputResultListener quantity: $numText"
                                )
                            }
                            // On zero this dialog is dismissed explicitly before the removal
                            // confirmation opens, so the two are not stacked.
                            if (numText == 0) {
                                dialog?.dismiss()
                                confirmRemoveDialog(item, position)
                            } else {
                                // The new count is stored first, then the event with the position
                                // tells the listener which row to refresh.
                                item?.info?.count = numText
                                //更新商品数量
                                EventBus.getDefault().post(EventEntity(EventFlag.UPDATE_ITEM_GOODS_COUNT_INDEX, position))
                            }
                        }).show()
            }
            // Examples: "5" becomes 4 with both buttons enabled; "1" becomes 0, is shown, and
            // disables minus; "0" would give -1, so minus is disabled and the text is left
            // unchanged.
            subCount.setOnClickListener {
                quantity = try {
                    text?.text.toString().toInt()
                } catch (exception: Exception) {
                    0
                }
                quantity -= 1
                if (quantity <= 0) {
                    subCount.isEnabled = false
                    subCount.alpha = 0.5f
                    if (quantity == 0) text?.setText(quantity.toString())
                } else {
                    subCount.isEnabled = true
                    subCount.alpha = 1f
                    addCount.isEnabled = true
                    addCount.alpha = 1f
                    text?.setText(quantity.toString())
                }
            }
            // Examples: "9998" becomes 9999, is shown, and disables plus; "9999" would give 10000,
            // so plus is disabled and the text stays.
            addCount.setOnClickListener {
                quantity = try {
                    text?.text.toString().toInt()
                } catch (exception: Exception) {
                    0
                }
                quantity += 1
                if (quantity >= 9999) {
                    addCount.isEnabled = false
                    addCount.alpha = 0.5f
                    if (quantity == 9999) text?.setText(quantity.toString())
                } else {
                    subCount.alpha = 1f
                    subCount.isEnabled = true
                    addCount.isEnabled = true
                    addCount.alpha = 1f
                    text?.setText(quantity.toString())
                }
            }
            // Keeps button states in step with typed text and also runs after the buttons call
            // setText. At 9999 or above only plus is disabled and minus is left as it was. At 0 or
            // below minus is disabled.
            text?.addTextChangedListener(object : YqTextChangeListener() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    quantity = try {
                        text?.text.toString().toInt()
                    } catch (exception: Exception) {
                        0
                    }
                    if (quantity >= 9999) {
                        addCount.isEnabled = false
                        addCount.alpha = 0.5f
                    } else {
                        if (quantity > 0) {
                            subCount.alpha = 1f
                            subCount.isEnabled = true
                            addCount.isEnabled = true
                            addCount.alpha = 1f
                        } else {
                            subCount.isEnabled = false
                            subCount.alpha = 0.5f
                        }
                    }
                }
            })
        }

        /**
         * Removal is never done here. Cancel posts the update event so the row redraws with its
         * unchanged stored count, and confirm posts the delete event for the listener to remove
         * the item at this position.
         */
        fun confirmRemoveDialog(data: BaseGroupedItem<StoreCartConvertEntity.ItemInfo>?, position: Int) {
            val title = data?.info?.title
            CommonAlertDialog.Builder(this@DisplayGoodsAdapter.context.asFragmentActivity()?.supportFragmentManager)
                .setTitle("确定删除商品吗？")
                .setMessage("即将删除“$title”")
                .setLeftButton("取消", CommonAlertDialog.OnLeftButtonClickListener {
                    EventBus.getDefault().post(EventEntity(EventFlag.UPDATE_ITEM_GOODS_COUNT_INDEX, position))
                })
                .setRightButton("确定", CommonAlertDialog.OnRightButtonClickListener {
                    EventBus.getDefault().post(EventEntity(EventFlag.DEL_ITEM_GOODS_COUNT_INDEX, position))
                })
                .show()
        }

        /**
         * Each row uses one layout that holds both the stepper and the count label; bindView hides
         * one of them.
         */
        override fun getLayoutId(): Int {
            return R.layout.item_goods_estimate_purchase_quantity
        }
    }
}
