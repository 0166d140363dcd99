/*
 * Binds the left category column of the cart. Each row shows a category name, a count badge and a
 * selected or unselected state. Each Holder compares its position with the adapter's single
 * selectedPosition at bind time. setSelectedPosition changes that index and rebinds every row, so
 * the old row loses its highlight and the new one gains it. Rows whose category has an activity
 * keep a fixed colour and icon.
 */
package com.evvinor.bss.cart.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evvinor.bss.cart.R
import com.evvinor.bss.sdk.base.adapter.recy.BaseRecvAdapter
import com.evvinor.bss.sdk.base.adapter.recy.holder.ItemHolder
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.middle.bean.cart.CartCategoryChildBean

class CartsLeftAdapter(
  val context: Context,
) : BaseRecvAdapter<CartCategoryChildBean>(context) {

  override fun createItemHolder(viewType: Int): ItemHolder<CartCategoryChildBean> = Holder(
    context
  )
  /**
   * Starts at 0, so the first row shows as selected until setSelectedPosition is called. No bounds
   * check is made.
   */
  private var selectedPosition = 0

  inner class Holder(val context: Context) : ItemHolder<CartCategoryChildBean>(context) {

    private var leftTitle: TextView? = null
    private var leftFlag: TextView?=null
    private var badgeMsg:TextView?=null

    override fun init() {
      super.init()
      leftTitle = findChildViewById(R.id.leftTitle)
      badgeMsg = findChildViewById(R.id.badgeMsg)
      leftFlag = findChildViewById(R.id.leftFlag)
    }

    override fun bindView(data: CartCategoryChildBean?, position: Int) {
      val isSelected = position == selectedPosition
      leftTitle?.text = data?.category
      // A count of 1500 shows "999+" and a count of 12 shows "12"; a count of 0 or below hides the
      // badge.
      if (nonNull(data?.count, 0) > 0) {
        badgeMsg?.makeVisible()
        if (nonNull(data?.count, 0) > 999) {
          badgeMsg?.text = "999+"
        } else {
          badgeMsg?.text = nonNull(data?.count, 0).toString()
        }
      } else {
        badgeMsg?.makeGone()
      }

      // Activity rows use the E66B08 colour and the activity icon whether or not they are
      // selected, and they never show the flag.
      if(data?.hasActivity == true) {
        leftTitle?.setTextColor(ContextCompat.getColor(context, R.color.color_E66B08))
        leftTitle?.setCompoundDrawablePadding(10)
        leftTitle?.setCompoundDrawablesWithIntrinsicBounds(
          ContextCompat.getDrawable(
            context,
            R.mipmap.icon_activity
          ), null, null, null)
        leftFlag?.visibility = View.GONE
      } else {
        leftTitle?.setTextColor(ContextCompat.getColor(context, if (isSelected) R.color.selectTextColor else R.color.unselectTextColor))
        // Clears an icon that a recycled row may still hold from an earlier activity category.
        leftTitle?.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        leftFlag?.visibility = if (isSelected) View.VISIBLE else View.GONE
      }
      // The background follows selection for every row, including activity rows.
      leftTitle?.setBackgroundColor(ContextCompat.getColor(context, if (isSelected) R.color.selectBgColor else R.color.unselectBgColor))
    }

    override fun getLayoutId(): Int = R.layout.activity_store_cart_left_item
  }

  fun setSelectedPosition(position: Int) {
    selectedPosition = position
    // A full refresh is used because both the old row and the new row must be redrawn.
    notifyDataSetChanged()
  }
}
