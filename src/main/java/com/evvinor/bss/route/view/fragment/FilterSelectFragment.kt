/*
 * A four-level cascading picker over a tree of FilterEntity items, with the levels named province,
 * city, area and street. The four levels are shown as pages of a ViewPager, and a tab strip takes
 * its titles from tabStrings. bindingView reads the root list from the arguments, builds one
 * RecyclerView page per level, wires the pager and the click handlers, and then calls setSelect()
 * with no indexes so the strip starts with a single placeholder tab. A click marks the item's
 * status flag, refills the next level's shared list from that item's children, rewrites the tab
 * titles and moves to the next tab. When the clicked item has no children, or a street is chosen,
 * filterItemSelectListener receives one index per level, with -1 for levels not reached; the
 * old*Selected fields remember each level's last choice so stale flags can be cleared, and
 * setSelect can restore a path from outside.
 */
package com.evvinor.bss.route.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evvinor.bss.route.R
import com.evvinor.bss.route.databinding.FragmentFilterSelectBinding
import com.evvinor.bss.route.view.adapter.FilterAreaAdapter
import com.evvinor.bss.route.view.adapter.FilterCityAdapter
import com.evvinor.bss.route.view.adapter.FilterProvinceAdapter
import com.evvinor.bss.route.view.adapter.FilterStreetAdapter
import com.evvinor.bss.sdk.base.adapter.recy.OnItemClickListener
import com.evvinor.bss.sdk.base.frag.BaseFragment
import com.evvinor.bss.sdk.ext.nonNull
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.middle.bean.FilterEntity
import java.util.ArrayList

/**
 * The shared lists and indexes below are owned by this fragment and mutated in place by the click
 * handlers and setSelect. Nothing here synchronises them, so they are meant to be touched only
 * from the UI callbacks.
 */
class FilterSelectFragment : BaseFragment() {

    /**
     * Created once in addViewPagerAdapter. notifyDataSetChanged is called on it after every
     * tabStrings change, because the page count depends on that list.
     */
    private var viewPagerAdapter: ViewPagerAdapter? = null
    private var binding: FragmentFilterSelectBinding? = null
    private var areaRecyclerView: RecyclerView? = null
    private var cityRecyclerView: RecyclerView? = null
    private var provinceRecyclerView: RecyclerView? = null
    private var streetRecyclerView: RecyclerView? = null
    /**
     * The tab titles, one per visible page. getCount returns its size, so pages appear only as
     * titles are added (1 to 4). setSelect replaces this list with a new one on every call.
     */
    var tabStrings: MutableList<String>? = null
    /**
     * The root level read from the arguments. Its status flags, and those of its descendants, are
     * changed in place to mark the current path.
     */
    private var filterEntities: MutableList<FilterEntity>? = null
    private var areaAdapter: FilterAreaAdapter? = null
    private var cityAdapter: FilterCityAdapter? = null
    private var provinceAdapter: FilterProvinceAdapter? = null
    /**
     * Backs the city page. It is cleared and refilled rather than replaced, after each province
     * click and in setSelect.
     */
    private var secondLevelEntities: MutableList<FilterEntity.SecondLevelEntity>? = null
    private var streetAdapter: FilterStreetAdapter? = null
    private var thirdLevelEntities: MutableList<FilterEntity.SecondLevelEntity.ThirdLevelEntity>? = null
    private var fourLevelEntities: MutableList<FilterEntity.SecondLevelEntity.ThirdLevelEntity.FourLevelEntity>? = null
    /**
     * The four pages in fixed order: 0 province, 1 city, 2 area, 3 street.
     */
    private var views: List<View>? = null

    /**
     * Only read in setSelect, where it gates the reset done when no indexes are given.
     */
    private var isCreate: Boolean = true

    /**
     * Receives the chosen index at each level, with -1 for each level below the last one reached.
     * For example, choosing a childless city reports (p, c, -1, -1).
     */
    var filterItemSelectListener: ((provinceSelected: Int, citySelected: Int, areaSelected: Int, streetSelected: Int) -> Unit)? =
        null

    companion object {
        private const val TAG = "TAG"
        private const val ADDRESS_BEANS = "addressBean"

        /**
         * bindingView reads the list back from the Bundle under ADDRESS_BEANS with
         * getSerializable.
         */
        fun newInstance(tag: String, filterEntities: List<FilterEntity>?) = FilterSelectFragment().apply {
            arguments = bundleOf(TAG to tag)
            arguments = bundleOf(ADDRESS_BEANS to filterEntities)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_filter_select
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun setTotalBarLayoutParams(viewStatusBar: View?, viewContainer: View?) {}

    /**
     * Inflates with the fragment's own layoutInflater and does not attach to container; the
     * binding is kept for later access to the pager and tabs.
     */
    override fun viewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFilterSelectBinding.inflate(layoutInflater)
        return binding?.root
    }

    /**
     * The order matters: the four pages must exist before addViews, the pager must have its
     * adapter before setAdapterMsg wires the page listener, and setSelect runs last to create
     * tabStrings. Until then getCount returns 0 because tabStrings is null.
     */
    override fun bindingView(rootView: View) {
        // An unchecked cast. If the argument is missing or of another type the result is null, and
        // every ?. chain on filterEntities then does nothing.
        filterEntities = arguments?.getSerializable(ADDRESS_BEANS) as? MutableList<FilterEntity>
        provinceRecyclerView = getItemRecyclerView()
        cityRecyclerView = getItemRecyclerView()
        areaRecyclerView = getItemRecyclerView()
        streetRecyclerView = getItemRecyclerView()
        views = addViews(provinceRecyclerView!!, cityRecyclerView!!, areaRecyclerView!!, streetRecyclerView!!)
        addViewPagerAdapter()
        setAdapterMsg()
        setSelect()
    }

    override fun bindViewModelObserve(rootView: View) {

    }

    /**
     * The insertion order fixes each page's index. onPageSelected, getTabAt and the tab-title
     * positions all assume province, city, area, street as 0 to 3.
     */
    private fun addViews(
        pRecyclerView: RecyclerView,
        cRecyclerView: RecyclerView,
        aRecyclerView: RecyclerView,
        sRecyclerView: RecyclerView
    ): List<View> {
        val list: MutableList<View> = mutableListOf()
        list.add(pRecyclerView)
        list.add(cRecyclerView)
        list.add(aRecyclerView)
        list.add(sRecyclerView)
        return list
    }

    /**
     * Pages are prebuilt views rather than fragments. instantiateItem adds the view for that
     * position and returns the view itself as the page key, which is why isViewFromObject just
     * compares the two. For example, tabStrings ["P", placeholder] gives 2 pages, showing views 0
     * and 1.
     */
    inner class ViewPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = tabStrings?.size.nonNull(0)

        override fun getPageTitle(position: Int): CharSequence? {
            return tabStrings?.get(position)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            container.addView(views?.get(position))
            // When views is null, a blank View stands in as the key.
            return views?.get(position) ?: View(context)
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(views?.get(position))
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }
    }

    private fun addViewPagerAdapter() {
        viewPagerAdapter = ViewPagerAdapter()
        binding?.filterViewPager?.adapter = viewPagerAdapter
        // setupWithViewPager builds the tabs from getPageTitle. The handlers call it again after
        // each title change so the tab labels are rebuilt.
        binding?.tabLayout?.setupWithViewPager(binding?.filterViewPager)
    }

    private fun getItemRecyclerView(): RecyclerView {
        // Each call inflates a new RecyclerView with no parent, so the four pages are separate
        // instances.
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_filter_select_recyclerview, null, false) as RecyclerView
    }

    /**
     * The index clicked at each level, where -1 means nothing has been chosen yet. Only the click
     * handlers set these; setSelect only reads them.
     */
    private var provinceSelected = -1
    private var citySelected = -1
    private var areaSelected = -1
    private var streetSelected = -1
    /**
     * The last committed index per level. These are used to clear the previous choice's status
     * flag, to decide whether a click changes the level, and to scroll a page back to its choice.
     */
    private var oldProvinceSelected = -1
    private var oldCitySelected = -1
    private var oldAreaSelected = -1
    private var oldStreetSelected = -1
    private fun setAdapterMsg() {

        provinceAdapter = this.getProvinceItemAdapter()
        provinceRecyclerView?.adapter = provinceAdapter
        provinceAdapter?.setData(filterEntities)
        // Province click: this makes the clicked province the only flagged one, resets deeper
        // state when the province changes, and exposes its children as the city page.
        provinceAdapter?.setOnItemClickListener(object : OnItemClickListener<FilterEntity?> {
            override fun onItemClickListener(view: View?, t: FilterEntity?, i: Int) {
                if (LogUtils.isDebug()) {
                    LogUtils.logD(
                        LogUtils.generateLog().toString(),
                        "oldProvinceSelected: $oldProvinceSelected; oldCitySelected: $oldCitySelected; oldAreaSelected: $oldAreaSelected"
                    )
                }
                // Every province flag is cleared before the clicked one is set at the next steps,
                // so exactly one province stays flagged.
                filterEntities?.forEach {
                    it.status = false
                }
                // The deeper lists are emptied first so the city, area and street pages never show
                // children of the previous province.
                secondLevelEntities?.clear()
                thirdLevelEntities?.clear()
                fourLevelEntities?.clear()
                filterEntities?.get(i)?.status = true
                provinceSelected = i
                if (oldProvinceSelected != -1 && oldProvinceSelected != provinceSelected) {
                    filterEntities?.get(oldProvinceSelected)?.status = false
                }
                // When a different province is picked, the old city and area flags are cleared
                // through the old province's path before the old indexes are reset. After the
                // reset that path could no longer be reached.
                if (i != oldProvinceSelected) {
                    if (oldCitySelected != -1) {
                        filterEntities?.get(oldProvinceSelected)?.children?.get(oldCitySelected)?.status = false
                    }
                    if (oldAreaSelected != -1) {
                        filterEntities?.get(oldProvinceSelected)?.children?.get(oldCitySelected)?.children?.get(
                            oldAreaSelected
                        )?.status = false
                    }
                    oldCitySelected = -1
                    oldAreaSelected = -1
                }
                // The clicked province's children are copied into the shared city list. If
                // children is null the list stays empty.
                filterEntities?.get(i)?.children?.apply {
                    secondLevelEntities?.addAll(this)
                }
                cityAdapter?.setData(secondLevelEntities)
                provinceAdapter?.notifyDataSetChanged()
                cityAdapter?.notifyDataSetChanged()
                areaAdapter?.notifyDataSetChanged()
                streetAdapter?.notifyDataSetChanged()
                // Tab 0 always shows the clicked province's value.
                filterEntities?.get(i)?.value?.let { tabStrings?.set(0, it) }
                // Tab trimming when the province changes. For example, ["A","B","C","D"] with a
                // new province P becomes ["P",placeholder,"C","D"], then removeAt(3) and then
                // removeAt(2) give ["P",placeholder]. Removing index 3 before index 2 keeps both
                // indexes valid. Clicking the same province again leaves the deeper titles as they
                // are.
                if (tabStrings?.size == 1) {
                    tabStrings?.add("请选择")
                } else if (tabStrings?.size.nonNull(0) > 1 && i != oldProvinceSelected) {
                    tabStrings?.set(1, "请选择")
                    if (tabStrings?.size == 4) {
                        tabStrings?.removeAt(3)
                    }
                    if (tabStrings?.size == 3) {
                        tabStrings?.removeAt(2)
                    }
                }
                // A province without children is a complete choice, so it is reported at once with
                // -1 for the three deeper levels.
                if (secondLevelEntities == null || secondLevelEntities?.isEmpty() == true) {
                    filterItemSelectListener?.invoke(provinceSelected, -1, -1, -1)
                }
                binding?.tabLayout?.setupWithViewPager(binding?.filterViewPager)
                viewPagerAdapter?.notifyDataSetChanged()
                binding?.tabLayout?.getTabAt(1)?.select()
                // This is updated last because the checks above must compare against the previous
                // province.
                oldProvinceSelected = provinceSelected
            }
        })

        // Created after the province handler is registered but before any click can run. The
        // handler reads the field when it runs, not when it is registered.
        secondLevelEntities = ArrayList()
        cityAdapter = this.getCityItemAdapter()
        cityRecyclerView?.adapter = cityAdapter
        // City click: this mirrors the province logic one level down and relies on
        // oldProvinceSelected already naming the current province.
        cityAdapter?.setOnItemClickListener(object : OnItemClickListener<FilterEntity.SecondLevelEntity?> {
            override fun onItemClickListener(view: View?, t: FilterEntity.SecondLevelEntity?, i: Int) {
                thirdLevelEntities?.clear()
                secondLevelEntities?.get(i)?.status = true
                citySelected = i
                // The previous city's flag is cleared through oldProvinceSelected. That equals the
                // current province, because a province click always updates it before any city can
                // be clicked.
                if (oldCitySelected != -1 && oldCitySelected != citySelected) {
                    filterEntities?.get(oldProvinceSelected)?.children?.get(oldCitySelected)?.status = false
                }
                // When the city changes, the old area flag is cleared, but only when the newly
                // clicked city has a non-null children list. The apply here serves only as a null
                // guard.
                if (i != oldCitySelected) {
                    if (oldAreaSelected != -1) {
                        secondLevelEntities?.get(i)?.children?.apply {
                            filterEntities?.get(oldProvinceSelected)?.children?.get(oldCitySelected)?.children?.get(
                                oldAreaSelected
                            )?.status = false
                        }
                    }
                    oldAreaSelected = -1
                }
                oldCitySelected = citySelected
                // apply returns its receiver, so this branch runs whenever children is non-null,
                // including when it is empty, in which case the area page is simply blank.
                secondLevelEntities?.get(i)?.children?.apply {
                    thirdLevelEntities?.addAll(secondLevelEntities!![i].children)
                    areaAdapter?.setData(thirdLevelEntities)
                    cityAdapter?.notifyDataSetChanged()
                    areaAdapter?.notifyDataSetChanged()
                    tabStrings?.set(1, secondLevelEntities!![i].value)
                    // For example, ["P",placeholder] becomes ["P","C",placeholder], and
                    // ["P","C0","A","S"] becomes ["P","C","S"] after removeAt(2) and then
                    // ["P","C",placeholder]. Tab 2 is then selected.
                    if (tabStrings?.size == 2) tabStrings?.add("请选择") else if (tabStrings?.size == 3) {
                        tabStrings?.set(2, "请选择")
                    } else if (tabStrings?.size == 4) {
                        tabStrings?.removeAt(2)
                        tabStrings?.set(2, "请选择")
                    }
                    binding?.tabLayout?.setupWithViewPager(binding?.filterViewPager)
                    viewPagerAdapter?.notifyDataSetChanged()
                    binding?.tabLayout?.getTabAt(2)?.select()
                } ?: kotlin.run {
                    oldAreaSelected = -1
                    cityAdapter?.notifyDataSetChanged()
                    areaAdapter?.notifyDataSetChanged()
                    secondLevelEntities?.get(i)?.value?.let { tabStrings?.set(1, it) }
                    if (tabStrings?.size == 4) {
                        tabStrings?.removeAt(3)
                    }
                    if (tabStrings?.size == 3) {
                        tabStrings?.removeAt(2)
                    }
                    binding?.tabLayout?.setupWithViewPager(binding?.filterViewPager)
                    viewPagerAdapter?.notifyDataSetChanged()
                    filterItemSelectListener?.invoke(provinceSelected, citySelected, -1, -1)
                }
            }
        })

        // Backs the area page, refilled on each city click and in setSelect.
        thirdLevelEntities = ArrayList()
        areaAdapter = this.getAreaItemAdapter()
        areaRecyclerView?.adapter = areaAdapter
        // Area click: the same pattern as the city handler, clearing the old area and street flags
        // along the old path.
        areaAdapter?.setOnItemClickListener(object : OnItemClickListener<FilterEntity.SecondLevelEntity.ThirdLevelEntity> {
            override fun onItemClickListener(view: View?, t: FilterEntity.SecondLevelEntity.ThirdLevelEntity?, i: Int) {
                fourLevelEntities?.clear()
                thirdLevelEntities?.get(i)?.status = true
                areaSelected = i
                if (oldAreaSelected != -1 && oldAreaSelected != areaSelected) {
                    filterEntities?.get(oldProvinceSelected)?.children?.get(oldCitySelected)?.children?.get(
                        oldAreaSelected
                    )?.status = false
                }
                if (i != oldAreaSelected) {
                    if (oldStreetSelected != -1) {
                        thirdLevelEntities?.get(i)?.children?.apply {
                            filterEntities?.get(oldProvinceSelected)?.children?.get(oldCitySelected)?.children?.get(
                                oldAreaSelected
                            )?.children?.get(oldStreetSelected)?.status = false
                        }
                    }
                    oldStreetSelected = -1
                }
                oldAreaSelected = areaSelected
                // An area with a non-null children list fills the street page. For example,
                // ["P","C",placeholder] becomes ["P","C","A",placeholder] and tab 3 is selected.
                thirdLevelEntities?.get(i)?.children?.apply {
                    fourLevelEntities?.addAll(thirdLevelEntities!![i].children)
                    streetAdapter?.setData(fourLevelEntities)
                    cityAdapter?.notifyDataSetChanged()
                    areaAdapter?.notifyDataSetChanged()
                    streetAdapter?.notifyDataSetChanged()
                    tabStrings?.set(2, thirdLevelEntities!![i].value)
                    if (tabStrings?.size == 3) {
                        tabStrings?.add("请选择")
                    } else if (tabStrings?.size == 4) {
                        tabStrings?.set(3, "请选择")
                    }
                    binding?.tabLayout?.setupWithViewPager(binding?.filterViewPager)
                    viewPagerAdapter?.notifyDataSetChanged()
                    binding?.tabLayout?.getTabAt(3)?.select()
                } ?: kotlin.run {
                    oldStreetSelected = -1
                    areaAdapter?.notifyDataSetChanged()
                    streetAdapter?.notifyDataSetChanged()
                    thirdLevelEntities?.get(i)?.value?.let { tabStrings?.set(2, it) }
                    binding?.tabLayout?.setupWithViewPager(binding?.filterViewPager)
                    viewPagerAdapter?.notifyDataSetChanged()
                    filterItemSelectListener?.invoke(provinceSelected, citySelected, areaSelected, -1)
                }
            }
        })

        // Backs the street page, refilled on each area click and in setSelect.
        fourLevelEntities = ArrayList()
        streetAdapter = this.getStreetAdapter()
        streetRecyclerView?.adapter = streetAdapter
        // Street is the deepest level, so every street click reports the full four-index path.
        streetAdapter?.setOnItemClickListener(object :
            OnItemClickListener<FilterEntity.SecondLevelEntity.ThirdLevelEntity.FourLevelEntity?> {
            override fun onItemClickListener(
                view: View?,
                t: FilterEntity.SecondLevelEntity.ThirdLevelEntity.FourLevelEntity?,
                i: Int
            ) {
                fourLevelEntities?.get(i)?.value?.let { tabStrings?.set(3, it) }
                binding?.tabLayout?.setupWithViewPager(binding?.filterViewPager)
                viewPagerAdapter?.notifyDataSetChanged()
                fourLevelEntities?.get(i)?.status = true
                streetSelected = i
                // Only the previous street within the current street list is unflagged here;
                // deeper flags do not exist.
                if (oldStreetSelected != -1 && oldStreetSelected != i) {
                    fourLevelEntities?.get(oldStreetSelected)?.status = false
                }
                oldStreetSelected = streetSelected
                streetAdapter?.notifyDataSetChanged()
                filterItemSelectListener?.invoke(provinceSelected, citySelected, areaSelected, streetSelected)
            }
        })
        // When a page is shown, its list scrolls to the remembered choice for that level, or to
        // the top if none exists.
        binding?.filterViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        provinceRecyclerView?.scrollToPosition(if (oldProvinceSelected == -1) 0 else oldProvinceSelected)
                    }
                    1 -> {
                        cityRecyclerView?.scrollToPosition(if (oldCitySelected == -1) 0 else oldCitySelected)
                    }
                    2 -> {
                        areaRecyclerView?.scrollToPosition(if (oldAreaSelected == -1) 0 else oldAreaSelected)
                    }
                    3 -> {
                        streetRecyclerView?.scrollToPosition(if (oldStreetSelected == -1) 0 else oldStreetSelected)
                    }
                }
            }

        })
    }

    /**
     * All four factories return null when the fragment has no context, and every ?. call on the
     * adapters is then skipped.
     */
    private fun getProvinceItemAdapter(): FilterProvinceAdapter? {
        return context?.let { FilterProvinceAdapter(it) }
    }

    private fun getCityItemAdapter(): FilterCityAdapter? {
        return context?.let { FilterCityAdapter(it) }
    }

    private fun getAreaItemAdapter(): FilterAreaAdapter? {
        return context?.let { FilterAreaAdapter(it) }
    }

    private fun getStreetAdapter(): FilterStreetAdapter? {
        return context?.let { FilterStreetAdapter(it) }
    }

    // 根据传入的各级下标恢复标签和选中状态，不传则重置为未选择
    fun setSelect(vararg value: Int) {
        // A new list each call. The pager adapter reads the field, so the next
        // notifyDataSetChanged picks it up.
        tabStrings = ArrayList()
        // While OutletsFragment.isFirstEnterPage is true, the first entity is flagged and the flag
        // is cleared, so only that one is forced on. After that, an entity keeps a true status and
        // all others are set false.
        filterEntities?.forEach {
            if (OutletsFragment.isFirstEnterPage || it.status) {
                it.status = true
                OutletsFragment.isFirstEnterPage = false
            } else {
                it.status = false
            }
        }
        // No indexes means the picker resets to one placeholder tab. The previous province and
        // city flags found through provinceSelected and citySelected are cleared, and the city and
        // area lists are emptied.
        if (value.isEmpty()) {
            tabStrings?.add("请选择")
            if (isCreate) {
                binding?.tabLayout?.setupWithViewPager(binding?.filterViewPager)
                viewPagerAdapter?.notifyDataSetChanged()
                binding?.tabLayout?.getTabAt(0)?.select()
                if (provinceSelected != -1)
                    filterEntities?.get(provinceSelected)?.status = false
                if (provinceSelected != -1 && citySelected != -1)
                    filterEntities?.get(provinceSelected)?.children?.get(citySelected)?.status = false
                secondLevelEntities?.clear()
                thirdLevelEntities?.clear()
                provinceAdapter?.notifyDataSetChanged()
                cityAdapter?.notifyDataSetChanged()
                areaAdapter?.notifyDataSetChanged()
                streetAdapter?.notifyDataSetChanged()
            }
        } else if (value.size == 3) {
            filterEntities?.get(value[0])?.value?.let { tabStrings?.add(it) }
            filterEntities?.get(value[0])?.children?.get(value[1])?.value?.let { tabStrings?.add(it) }
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.get(value[2])?.value?.let { tabStrings?.add(it) }
            binding?.tabLayout?.setupWithViewPager(binding?.filterViewPager)
            viewPagerAdapter?.notifyDataSetChanged()
            binding?.tabLayout?.getTabAt(value.size - 1)?.select()

            if (provinceSelected != -1)
                filterEntities?.get(provinceSelected)?.status = false
            if (provinceSelected != -1 && citySelected != -1)
                filterEntities?.get(provinceSelected)?.children?.get(citySelected)?.status = false
            filterEntities?.get(value[0])?.status = true
            filterEntities?.get(value[0])?.children?.get(value[1])?.status = true
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.get(value[2])?.status = true
            oldProvinceSelected = value[0]
            oldCitySelected = value[1]
            oldAreaSelected = value[2]
            secondLevelEntities?.clear()
            filterEntities?.get(value[0])?.children?.apply {
                secondLevelEntities?.addAll(this)
            }
            thirdLevelEntities?.clear()
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.apply {
                thirdLevelEntities?.addAll(this)
            }
            provinceAdapter?.notifyDataSetChanged()
            cityAdapter?.notifyDataSetChanged()
            areaAdapter?.notifyDataSetChanged()
            streetAdapter?.notifyDataSetChanged()
            areaRecyclerView?.scrollToPosition(if (oldAreaSelected == -1) 0 else oldAreaSelected)
        } else if (value.size == 4) {
            filterEntities?.get(value[0])?.value?.let { tabStrings?.add(it) }
            filterEntities?.get(value[0])?.children?.get(value[1])?.value?.let { tabStrings?.add(it) }
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.get(value[2])?.value?.let { tabStrings?.add(it) }
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.get(value[2])?.children?.get(value[3])?.value?.let {
                tabStrings?.add(
                    it
                )
            }
            binding?.tabLayout?.setupWithViewPager(binding?.filterViewPager)
            viewPagerAdapter?.notifyDataSetChanged()
            binding?.tabLayout?.getTabAt(value.size - 1)?.select()

            if (provinceSelected != -1)
                filterEntities?.get(provinceSelected)?.status = false
            if (provinceSelected != -1 && citySelected != -1)
                filterEntities?.get(provinceSelected)?.children?.get(citySelected)?.status = false
            if (provinceSelected != -1 && citySelected != -1 && areaSelected != -1)
                filterEntities?.get(provinceSelected)?.children?.get(citySelected)?.children?.get(areaSelected)?.status =
                    false
            filterEntities?.get(value[0])?.status = true
            filterEntities?.get(value[0])?.children?.get(value[1])?.status = true
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.get(value[2])?.status = true
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.get(value[2])?.children?.get(value[3])?.status = true
            oldProvinceSelected = value[0]
            oldCitySelected = value[1]
            oldAreaSelected = value[2]
            oldStreetSelected = value[3]
            secondLevelEntities?.clear()
            filterEntities?.get(value[0])?.children?.apply {
                secondLevelEntities?.addAll(this)
            }
            thirdLevelEntities?.clear()
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.apply {
                thirdLevelEntities?.addAll(this)
            }
            fourLevelEntities?.clear()
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.get(value[2])?.children?.apply {
                fourLevelEntities?.addAll(this)
            }
            provinceAdapter?.notifyDataSetChanged()
            cityAdapter?.notifyDataSetChanged()
            areaAdapter?.notifyDataSetChanged()
            streetAdapter?.notifyDataSetChanged()
            streetRecyclerView?.scrollToPosition(if (oldStreetSelected == -1) 0 else oldStreetSelected)
        } else if (value.size == 2) {
            filterEntities?.get(value[0])?.value?.let { tabStrings?.add(it) }
            filterEntities?.get(value[0])?.children?.get(value[1])?.value?.let { tabStrings?.add(it) }
            binding?.tabLayout?.setupWithViewPager(binding?.filterViewPager)
            viewPagerAdapter?.notifyDataSetChanged()
            binding?.tabLayout?.getTabAt(value.size - 1)?.select()

            if (provinceSelected != -1)
                filterEntities?.get(provinceSelected)?.status = false
            if (provinceSelected != -1 && citySelected != -1)
                filterEntities?.get(provinceSelected)?.children?.get(citySelected)?.status = false
            filterEntities?.get(value[0])?.status = true
            filterEntities?.get(value[0])?.children?.get(value[1])?.status = true
            oldProvinceSelected = value[0]
            oldCitySelected = value[1]
            oldAreaSelected = -1
            secondLevelEntities?.clear()
            filterEntities?.get(value[0])?.children?.apply {
                secondLevelEntities?.addAll(this)
            }
            provinceAdapter?.notifyDataSetChanged()
            cityAdapter?.notifyDataSetChanged()
            streetAdapter?.notifyDataSetChanged()
            cityRecyclerView?.scrollToPosition(if (oldCitySelected == -1) 0 else oldCitySelected)
        }
    }

}
