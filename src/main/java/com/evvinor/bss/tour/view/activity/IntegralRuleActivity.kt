/*
 * Shows the score rules as a plain list. The rows are read synchronously from the locally held
 * main config's scoreConfigList, so the page makes no request and shows no loading state. initView
 * attaches the adapter first and then hands it the list. A missing config or rule list leaves the
 * page empty instead of failing.
 */
package com.evvinor.bss.tour.view.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.databinding.ActivityIntegralRuleBinding
import com.evvinor.bss.tour.view.adapter.IntegralRuleAdapter
import com.evvinor.middle.MainConfigInfoExt

/**
 * 积分规则
 * */
class IntegralRuleActivity : BaseActivity() {

    private var binding: ActivityIntegralRuleBinding? = null
    private var integralRuleAdapter: IntegralRuleAdapter? = null

    override fun layoutId(): Int {
        return R.layout.activity_integral_rule
    }

    override fun initView() {
        integralRuleAdapter = IntegralRuleAdapter(this)
        // Falls back to an empty list when either the config info or its scoreConfigList is null.
        val scoreConfigList = MainConfigInfoExt.getConfigInfo()?.scoreConfigList ?: arrayListOf()

        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = integralRuleAdapter

        integralRuleAdapter?.setData(scoreConfigList)
    }

    override fun viewBinding(): View {
        binding = ActivityIntegralRuleBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun isEnableViewBinding(): Boolean = true
}
