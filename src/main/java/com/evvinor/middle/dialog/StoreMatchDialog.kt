/*
 * Shows a fixed-width, centred confirmation dialog whose shop fields travel in the fragment
 * arguments. newInstance packs five nullable strings into a Bundle, and on confirm bindView reads
 * them back and hands them to RouteRouter to open the store match list. viewBinding must run
 * before bindView, because the button listeners hang off the binding it stores.
 */
package com.evvinor.middle.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvinor.bss.resource.R
import com.evvinor.bss.resource.databinding.DialogStoreMatchBinding
import com.evvinor.bss.resource.fragment.AbsDialogFragment
import com.evvinor.bss.sdk.ext.dp2px
import com.evvinor.middle.router.route.RouteRouter

/**
 * Asks whether to open the store match list for the shop passed in the arguments.
 */
class StoreMatchDialog : AbsDialogFragment() {

    /**
     * Set in viewBinding. Every later use goes through ?., so a null binding leaves the buttons
     * without listeners instead of throwing.
     */
    private var binding: DialogStoreMatchBinding? = null

    /**
     * This runs on every start, so the width, gravity and non-cancelable flags are applied again
     * each time the dialog returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        setWidth(dp2px(290f))
        setCancelOutsides(false)
        setCancelable(false)
        setGravity(Gravity.CENTER)
    }

    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DialogStoreMatchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * This names the same layout that DialogStoreMatchBinding inflates in viewBinding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.dialog_store_match
    }

    override fun bindView(v: View?) {
        binding?.cancel?.setOnClickListener {
            dismiss()
        }
        binding?.submit?.setOnClickListener {
            // Arguments are read when the button is clicked. A key that was never put, or was put
            // as null, arrives here as null and is passed on unchanged.
            val shopId = arguments?.getString(SHOP_ID)
            val shopCode = arguments?.getString(SHOP_CODE)
            val shopName = arguments?.getString(SHOP_NAME)
            val bossMobile = arguments?.getString(BOSS_MOBILE)
            val clientCode = arguments?.getString(CLIENT_CODE)
            RouteRouter.jumpToStoreMatchListActivity(
                shopId,
                shopCode,
                shopName,
                bossMobile,
                clientCode
            )
            // Allowing state loss keeps the dismiss from throwing if the fragment's state was
            // already saved while the next screen was starting.
            dismissAllowingStateLoss()
        }
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    companion object {

        private const val SHOP_ID = "shopId"
        private const val SHOP_CODE = "shopCode"
        private const val SHOP_NAME = "shopName"
        private const val BOSS_MOBILE = "bossMobile"
        private const val CLIENT_CODE = "clientCode"

        fun newInstance(
            shopId: String?,
            shopCode: String?,
            shopName: String?,
            bossMobile: String?,
            clientCode: String?
        ): StoreMatchDialog =
            StoreMatchDialog().apply {
                arguments = Bundle().apply {
                    putString(SHOP_ID, shopId)
                    putString(SHOP_CODE, shopCode)
                    putString(SHOP_NAME, shopName)
                    putString(BOSS_MOBILE, bossMobile)
                    putString(CLIENT_CODE, clientCode)
                }
            }
    }
}
