/*
 * Shows a selectable list of goods, each row with a name, count, image, check icon and price
 * field. Callers fill the list through addData, and onBindViewHolder wires each row's click, text
 * and focus listeners straight to that row's bean, so toggling the check flips the bean's checked
 * flag and price edits are reported through onPriceUpdated. Rows whose status is true keep a fixed
 * check icon and ignore taps. Attach and detach callbacks keep a set of on-screen rows, which one
 * soft-keyboard listener, registered on the first bind, uses to show or hide the price carets.
 */
package com.evvinor.bss.route.view.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.evvinor.bss.route.R
import com.evvinor.bss.sdk.ext.ImageLoader
import com.evvinor.bss.sdk.ext.asFragmentActivity
import com.evvinor.bss.sdk.ext.cursorVisible
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.listener.YqTextChangeListener
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.AddGoodsCommonditysBean

class AddGoodsAdapter2(val ctx: Context) :
    RecyclerView.Adapter<AddGoodsViewHolder2>() {

    val list = arrayListOf<AddGoodsCommonditysBean>()

    var onItemSelectedListener: OnItemSelectedListener? = null

    var onPriceUpdated: OnPriceUpdated? = null

    /**
     * Invoked with no arguments on any row-body tap, so the receiver gets no item or position.
     */
    var onLayoutClicked: (() -> Unit)? = null

    /**
     * Read at bind time and on each check toggle: when false the price area stays gone even for
     * checked rows; changing it alone does not redraw rows.
     */
    var isShowPrice = true

    /**
     * Typed as read-only but is the same list object, so later addData or clear calls are visible
     * through it.
     */
    val data: List<AddGoodsCommonditysBean> get() = list

    // Rows currently on screen; the single keyboard listener updates their carets.
    private val attachedHolders = mutableSetOf<AddGoodsViewHolder2>()

    /**
     * Set on the first bind that yields a FragmentActivity, so every later bind skips
     * registration.
     */
    private var softInputListenerRegistered = false

    override fun onViewAttachedToWindow(holder: AddGoodsViewHolder2) {
        super.onViewAttachedToWindow(holder)
        attachedHolders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: AddGoodsViewHolder2) {
        super.onViewDetachedFromWindow(holder)
        attachedHolders.remove(holder)
    }

    /**
     * Linear scan returning the index of the first bean whose id equals the argument, so with
     * duplicate ids the earliest wins; returns -1 when none matches or the list is empty.
     */
    fun getPositionById(id: String): Int {

        list.forEachIndexed { index, addGoodsCommonditysBean ->
            if (addGoodsCommonditysBean.id == id) {
                return index
            }
        }

        return -1
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces rather than appends: passing two beans while holding five leaves exactly two.
     */
    fun addData(datas: List<AddGoodsCommonditysBean>) {
        list.clear()
        list.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddGoodsViewHolder2 {
        return AddGoodsViewHolder2(
            LayoutInflater.from(ctx)
                .inflate(R.layout.route_item_add_goods_item2, parent, false)
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: AddGoodsViewHolder2, position: Int) {

        val item = list[position]

        // Each row is non-recyclable so the watchers and focus listeners added below
        // stay tied to one row's item and never carry over to another row.
        holder.setIsRecyclable(false)

        holder.tvName?.text = item.name

        holder.tvCount?.text = item.count

        holder.ivCheck?.setImageResource(
            if (item.checked) {
                R.mipmap.icon_selected_round
            } else {
                R.mipmap.icon_unselected_round
            }
        )

        // The text is set before the watcher below is added, so filling the field here does not
        // report a price update.
        holder.etPrice?.setText(item.priceLocal)

        // 判断是否选中与无法更改
        if (item.status) {
            holder.ivCheck?.setImageResource(
                R.mipmap.icon_checkbox_selected02
            )
        } else {

            // 判断是否选中
            if (item.checked) {
                // 已选中
                holder.ivCheck?.setImageResource(R.mipmap.icon_selected_round)
                // 显示价钱
                if (isShowPrice) {
                    holder.llPrice?.makeVisible()
                } else {
                    holder.llPrice?.makeGone()
                }
            } else {
                // 未选中
                holder.ivCheck?.setImageResource(R.mipmap.icon_unselected_round)
                holder.llPrice?.makeGone()
            }
        }

        // 商品图片
        holder.iv?.let { ImageLoader.loadImageSafely(it, item.imgUrl) }

        holder.ivCheck?.setOnClickListener {

            // Taps on rows with a true status change nothing and fire no callback.
            if (item.status) {
                return@setOnClickListener
            }

            item.checked = !item.checked

            // 判断是否选中
            if (item.checked) {
                // 已选中
                holder.ivCheck?.setImageResource(R.mipmap.icon_selected_round)
                if (isShowPrice) {
                    holder.llPrice?.makeVisible()
                } else {
                    holder.llPrice?.makeGone()
                }
            } else {
                // 未选中
                holder.ivCheck?.setImageResource(R.mipmap.icon_unselected_round)
                holder.llPrice?.makeGone()
            }

            // 点击回调
            onItemSelectedListener?.onSelect(item)

        }

        holder.layout?.setOnClickListener {
            onLayoutClicked?.invoke()
        }

        // 价钱更改监听
        holder.etPrice?.addTextChangedListener(object : YqTextChangeListener() {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Reports every edit, including clearing the field, with the position captured at
                // bind time; shouldNotify keeps its default of false.
                onPriceUpdated?.onUpdated(item.id, text, position)

                // 更改输入框颜色
                if (s != null && s.toString().isEmpty()) {
                    holder.etPrice?.backgroundTintList =
                        ColorStateList.valueOf(ctx.resources.getColor(R.color.public_F1270C))
                } else {
                    holder.etPrice?.backgroundTintList =
                        ColorStateList.valueOf(ctx.resources.getColor(R.color.public_1E1E1E))
                }


            }
        })

        // 输入框焦点监听事件
        holder.etPrice?.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // On losing focus an empty field is tinted public_F1270C and a filled one
                // public_D8D8D8; gaining focus always gives public_1E1E1E.
                if (!hasFocus) {
                    if (holder.etPrice?.text?.toString()?.isEmpty() == true) {
                        holder.etPrice?.backgroundTintList =
                            ColorStateList.valueOf(ctx.resources.getColor(R.color.public_F1270C))
                    } else {
                        holder.etPrice?.backgroundTintList =
                            ColorStateList.valueOf(ctx.resources.getColor(R.color.public_D8D8D8))
                    }
                } else {
                    holder.etPrice?.backgroundTintList =
                        ColorStateList.valueOf(ctx.resources.getColor(R.color.public_1E1E1E))
                }
            }

        })


        // 软键盘监听
        asFragmentActivity(ctx)?.takeIf { !softInputListenerRegistered }?.let { activity ->
            softInputListenerRegistered = true

            // One listener is added per adapter against the activity; none is unregistered
            // here.
            KeyboardUtils.registerSoftInputChangedListener(
                activity,
                object : KeyboardUtils.OnSoftInputChangedListener {

                    override fun onSoftInputChanged(height: Int) {
                        // A height of 0 is taken as the keyboard closing, so carets in every
                        // on-screen price field are hidden; any other height shows them.
                        if (height == 0) {
                            // 隐藏软键盘
                            attachedHolders.forEach { h -> h.etPrice.cursorVisible(false) }
                        } else {
                            // 显示软键盘
                            attachedHolders.forEach { h -> h.etPrice.cursorVisible(true) }
                        }
                        if (LogUtils.isDebug()) {
                            LogUtils.logD(
                                LogUtils.generateLog().toString(),
                                "添加商品 OnSoftInputChangedListener height: $height"
                            )
                        }
                    }
                })
        }

    }

    interface OnItemSelectedListener {
        fun onSelect(bean: AddGoodsCommonditysBean)
    }

    interface OnPriceUpdated {
        fun onUpdated(id: String, newPrice: String, position: Int, shouldNotify: Boolean = false)
    }

}
