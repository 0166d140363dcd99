/*
 * Places an OrderSearchFragment in storeCartSearchLayout and passes it the search parameters
 * before showing it. init() adds the fragment once and runs the transaction right away. show()
 * then sets the fields and calls the fragment's own show().
 */
package com.evvinor.bss.cart.view.assistant

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.evvinor.bss.cart.R
import com.evvinor.bss.cart.view.fragment.OrderSearchFragment
import com.evvinor.middle.bean.cart.CartGoodChildBean

class StoreCartSearchAssistant(val activity: FragmentActivity) {

    private var fragmentManager: FragmentManager? = null
    /**
     * Already committed by the time init returns; FragmentTransaction allows only one commit, so
     * this cannot be reused for further changes.
     */
    var fragmentTransaction: FragmentTransaction? = null

    fun init(fragment: OrderSearchFragment) {
        fragmentManager = activity.supportFragmentManager
        fragmentTransaction = fragmentManager?.beginTransaction()
        fragmentTransaction?.add(R.id.storeCartSearchLayout, fragment)
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, at the cost of not restoring it.
        fragmentTransaction?.commitAllowingStateLoss()
        // Runs the add right away instead of later, so the fragment is already attached before
        // show() is called.
        fragmentManager?.executePendingTransactions()
    }

    fun show(
        fragment: OrderSearchFragment,
        mMatchErpState: Boolean,
        shopId: String? = null,
        mOperatedGoodsData: MutableList<CartGoodChildBean>
    ) {
        // All three fields are assigned before fragment.show() is called.
        fragment.mMatchErpState = mMatchErpState
        fragment.mShopId = shopId
        fragment.mOperatedGoodsData = mOperatedGoodsData
        fragment.show()
    }

    fun hide(fragment: OrderSearchFragment) {
    }
}
