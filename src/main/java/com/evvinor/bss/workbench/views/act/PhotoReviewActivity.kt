/*
 * Shows photo reviews in swipeable pages, one per review state, under matching tabs, with a search
 * box above them. initView wires the whole screen. The back button finishes it, and each text
 * change is trimmed and posted on EventBus as AUDIT_SEARCH. The adapter builds a
 * PhotoReviewFragment from the type at each position, and TabLayoutMediator labels each tab with
 * the title at the same position. The tabs array is the single source for page count, page type
 * and tab text, so adding a pair adds both a page and its tab.
 */
package com.evvinor.bss.workbench.views.act

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.workbench.R
import com.evvinor.bss.workbench.databinding.ActivityPhotoViewBinding
import com.evvinor.bss.workbench.views.fragment.PhotoReviewFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus

/**
 * Photo review list (route /workbench/PhotoViewActivity): one PhotoReviewFragment page per review
 * state. The salesman search is handed to every page through event AUDIT_SEARCH.
 */
class PhotoReviewActivity : BaseActivity() {
    var binding: ActivityPhotoViewBinding? = null

    // Tab order sets the page order; the titles match PhotoReviewFragment.getStateColorOrText.
    val tabs = arrayOf(
        "待审核" to PhotoReviewFragment.Builder.Type.PENDING_REVIEW,
        "审核通过" to PhotoReviewFragment.Builder.Type.UNDER_REVIEW,
        "审核驳回" to PhotoReviewFragment.Builder.Type.REVIEW_REJECTED
    )

    override fun isEnableViewBinding(): Boolean = true

    override fun layoutId(): Int = R.layout.activity_photo_view

    override fun viewBinding(): View? {
        binding = ActivityPhotoViewBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView() {
        binding?.workbenchCommontitlebar9?.setTitle("照片审核")
        binding?.workbenchCommontitlebar9?.setLeftButtonClickListener { finish() }
        // Every change posts a trimmed copy, so " abc " and "abc" reach the pages as the same
        // text.
        binding?.workbenchSearchedittext?.setOnTxtChangedListener { _, txt ->
            EventBus.getDefault().post(EventEntity(EventFlag.AUDIT_SEARCH, txt.trim()))
        }
        // Keeping tabs.size pages off screen means all three fragments are created and held
        // together, instead of only the visible page and its neighbours.
        binding?.pager?.offscreenPageLimit = tabs.size
        binding?.pager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = PhotoReviewFragment.create(tabs[position].second)
        }
        // attach() throws if the pager has no adapter yet, so this must stay after the adapter is
        // set.
        binding?.tab?.let { tab ->
            binding?.pager?.let { pager ->
                TabLayoutMediator(tab, pager, object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        tab.text = tabs[position].first
                    }
                }).attach()
            }
        }
    }
}
