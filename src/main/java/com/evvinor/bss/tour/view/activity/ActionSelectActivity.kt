/*
 * Action-selection screen built from two tab pages. Each page is an ActionSelectListFragment
 * created with this screen's shopId and a type, "2" or "1". Text typed in the search box is stored
 * in a static field on the fragment class, and then an ACTIVITY_SEARCH event is posted on EventBus
 * so that listeners can reload using that keyword.
 */
package com.evvinor.bss.tour.view.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.tour.R
import com.evvinor.bss.tour.databinding.ActivityActionSelectBinding
import com.evvinor.bss.tour.view.fragment.ActionSelectListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus

class ActionSelectActivity : BaseActivity() {
    private var binding: ActivityActionSelectBinding? = null

    /**
     * Exposed as a plain field so that the generated injector can assign it. It stays empty when
     * the Intent has no "shopId" extra.
     */
    @JvmField
    var shopId = ""

    var SHOP_FEE = "2"
    var MARKET_ACTIVITY = "1"
    /**
     * Array order sets the page order: position 0 is type "2" and position 1 is type "1". Because
     * the types are read during construction, changing SHOP_FEE or MARKET_ACTIVITY later does not
     * change the tabs.
     */
    private val tabs = arrayOf(mapOf("title" to "网点费用", "type" to SHOP_FEE), mapOf("title" to "市场活动", "type" to MARKET_ACTIVITY))
    override fun layoutId(): Int {
        return R.layout.activity_action_select
    }

    override fun initView() {
        /*返回*/
        binding?.titleBar?.setLeftButtonClickListener {
            finish()
        }

        binding?.viewPager?.adapter = object : FragmentStateAdapter(this@ActionSelectActivity) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment {
                // Both tab maps contain a "type" key, so create always receives a non-null value
                // here.
                return tabs[position]["type"]?.let { ActionSelectListFragment.create(shopId, it) }!!
            }
        }
        binding?.tabs?.let { tabLayout ->
            binding?.viewPager?.let { viewPager ->
                TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
                    tab.text = tabs[position]["title"]
                }.attach()
            }
        }

        /*输入监听*/
        binding?.search?.setOnTxtChangedListener { _, searchText ->
            ActionSelectListFragment.keywords=searchText
            // The event carries no payload. Receivers read the keyword from the static field, so
            // the field must be set before the event is posted.
            EventBus.getDefault().post(EventEntity(EventFlag.ACTIVITY_SEARCH, null))
        }
    }

    override fun viewModelObserve() {}
    /**
     * Inflates the layout and stores the binding. All later binding?. calls in initView do nothing
     * until this has run.
     */
    override fun viewBinding(): View? {
        ActivityActionSelectBinding.inflate(layoutInflater).apply {
            binding = this
            return root
        }
    }

    override fun isEnableViewBinding() = true
}
