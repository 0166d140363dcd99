/*
 * A screen that inflates its layout through view binding and does nothing else. initView is empty,
 * so it sets up no listeners, data or observers.
 */
package com.evvinor.bss.tour.view.activity

import android.view.View
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.databinding.ActivityTourActionBinding

class TourActionActivity : BaseActivity() {
	private var binding: ActivityTourActionBinding? = null
	override fun layoutId(): Int {
		return R.layout.activity_tour_action
	}

	override fun initView() {

	}

	override fun viewBinding(): View? {
		binding = ActivityTourActionBinding.inflate(layoutInflater)
		return binding?.root
	}

	override fun isEnableViewBinding(): Boolean {
		return true
	}
}
