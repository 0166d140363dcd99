/*
 * Lets the user pick a location from a tree of up to four levels (FilterEntity, its children,
 * their children and theirs), with one RecyclerView page per level inside a ViewPager whose tabs
 * show the chosen titles. The tree arrives in the fragment arguments; bindingView builds the four
 * pages, setAdapterMsg wires the adapters and click handlers, and setSelect with no values shows
 * only the first level. A click marks that entity's status, fills the next level's list from its
 * children, rewrites tabStrings, and either opens the next tab or, when the entity has no children
 * or is a street, reports the chosen indices through filterItemSelectListener. Selection state
 * lives both in the status flags of the shared entity tree and in the current and old index
 * fields, where -1 means nothing is chosen at that level.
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
import com.evvinor.bss.route.databinding.FragmentFilterSelectAreaBinding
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
 * Open, along with setSelect, so a subclass can change how a preset selection is applied.
 */
open class FilterSelectAreaFragment : BaseFragment() {

    /**
     * Set in viewBinding and null before it, so every use goes through ?. and does nothing until
     * the layout is inflated.
     */
    private var binding: FragmentFilterSelectAreaBinding? = null

    //地址数据
    private var filterEntities: MutableList<FilterEntity>? = null
    /**
     * Children of the clicked province; the province handler refills it and the city handler reads
     * it by position. It is created in setAdapterMsg, so it is null before that.
     */
    private var secondLevelEntities: MutableList<FilterEntity.SecondLevelEntity>? = null
    /**
     * Children of the clicked city, refilled by the city handler and read by the area handler by
     * position.
     */
    private var thirdLevelEntities: MutableList<FilterEntity.SecondLevelEntity.ThirdLevelEntity>? =
        null
    /**
     * Children of the clicked area, refilled by the area handler and read by the street handler by
     * position.
     */
    private var fourLevelEntities: MutableList<FilterEntity.SecondLevelEntity.ThirdLevelEntity.FourLevelEntity>? =
        null


    //ViewPager的适配器
    private var viewPagerAdapter: ViewPagerAdapter? = null

    //滑动Item
    private var views: List<View>? = null

    //省，市，区，街道的View
    private var provinceRecyclerView: RecyclerView? = null
    private var cityRecyclerView: RecyclerView? = null
    private var areaRecyclerView: RecyclerView? = null
    private var streetRecyclerView: RecyclerView? = null

    //省，市，区，街道的adapter
    private var provinceAdapter: FilterProvinceAdapter? = null
    private var cityAdapter: FilterCityAdapter? = null
    private var areaAdapter: FilterAreaAdapter? = null
    private var streetAdapter: FilterStreetAdapter? = null

    //当前选择
    private var provinceSelected = -1
    /**
     * citySelected, areaSelected and streetSelected, with provinceSelected, are the positions
     * passed to filterItemSelectListener. A level is set back to -1 when a shallower entity turns
     * out to have no children.
     */
    private var citySelected = -1
    private var areaSelected = -1
    private var streetSelected = -1

    //上一次选择
    private var oldProvinceSelected = -1
    /**
     * The old indices remember the last clicked position at each level. The handlers use them to
     * clear the previous entity's status, and onPageSelected uses them to scroll each list back to
     * that entity.
     */
    private var oldCitySelected = -1
    private var oldAreaSelected = -1
    private var oldStreetSelected = -1

    //是否初始化
    private var isCreate = true

    override fun layoutId(): Int = R.layout.fragment_filter_select_area
    override fun viewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment's own layoutInflater with no parent, so the root is not
        // attached to container here.
        this.binding = FragmentFilterSelectAreaBinding.inflate(layoutInflater)
        return this.binding?.root
    }

    override fun setTotalBarLayoutParams(viewStatusBar: View?, viewContainer: View?) {}

    /**
     * One title per visible page. The pager's count equals this list's size, so adding a title
     * reveals the next level's page and removing one hides it. setSelect replaces the list with a
     * new one on every call.
     */
    var tabStrings: MutableList<String>? = null

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    /**
     * The order matters. views must exist before the pager asks for pages, and setAdapterMsg
     * creates the level lists and adapters that setSelect then clears and notifies. setSelect with
     * no values leaves one placeholder tab for the province level.
     */
    override fun bindingView(rootView: View) {
        // The safe cast leaves filterEntities null when the argument is absent or of another type.
        // The cast does not check element types.
        val addressBeans = this.arguments?.getSerializable(ADDRESS_BEANS)
        filterEntities = addressBeans as? MutableList<FilterEntity>

        // Four separate inflations give each level its own RecyclerView. addViews puts them in
        // page order: province, city, area, street. The pager and onPageSelected use that order as
        // indices 0 to 3.
        provinceRecyclerView = getItemRecyclerView()
        cityRecyclerView = getItemRecyclerView()
        areaRecyclerView = getItemRecyclerView()
        streetRecyclerView = getItemRecyclerView()
        views = addViews(
            provinceRecyclerView!!,
            cityRecyclerView!!,
            areaRecyclerView!!,
            streetRecyclerView!!
        )
        //初始化viewPager
        addViewPagerAdapter()
        //添加数据
        setAdapterMsg()
        //设置默认选择
        setSelect()

    }

    override fun bindViewModelObserve(rootView: View) {

    }

    private fun addViews(
        pRecyclerView: RecyclerView,
        cRecyclerView: RecyclerView,
        aRecyclerView: RecyclerView,
        sRecyclerView: RecyclerView
    ): List<View> {
        val list = mutableListOf<View>()
        list.add(pRecyclerView)
        list.add(cRecyclerView)
        list.add(aRecyclerView)
        list.add(sRecyclerView)
        return list
    }

    /**
     * tabStrings is still null here, so the pager starts with zero pages. Every later title change
     * repeats setupWithViewPager and then calls notifyDataSetChanged, so the tabs are rebuilt from
     * getPageTitle.
     */
    private fun addViewPagerAdapter() {
        viewPagerAdapter = ViewPagerAdapter()
        this.binding?.filterViewPager?.adapter = viewPagerAdapter
        this.binding?.tabLayout?.setupWithViewPager(this.binding?.filterViewPager)
    }

    /**
     * Receives province, city, area and street positions when a choice is complete: when a
     * province, city or area has no children, or when any street is clicked. Levels below the last
     * one chosen carry -1; for example, a city without children reports (p, c, -1, -1).
     */
    var filterItemSelectListener: ((Int, Int, Int, Int) -> Unit)? = null

    /**
     * 适配器
     */
    inner class ViewPagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            // The page count follows tabStrings, so only as many of the four pre-built pages are
            // shown as there are titles.
            return this@FilterSelectAreaFragment.tabStrings?.size.nonNull(0)
        }

        override fun getPageTitle(position: Int): CharSequence? =
            this@FilterSelectAreaFragment.tabStrings?.get(position)

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // instantiateItem returns the page view itself, so the pager matches a page to its key
            // by identity.
            return view === any
        }

        /**
         * The pager keeps the returned object and passes it back to isViewFromObject and
         * destroyItem. A blank View is returned only when views is null.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): View {
            container.addView(this@FilterSelectAreaFragment.views?.get(position))
            return this@FilterSelectAreaFragment.views?.get(position) ?: View(context)
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Detaches the pre-built RecyclerView. It stays in views and is added again when the
            // pager brings the page back.
            container.removeView(this@FilterSelectAreaFragment.views?.get(position))
        }
    }

    /**
     * Inflated with no parent, so the layout's root must itself be a RecyclerView, or the cast
     * throws ClassCastException.
     */
    private fun getItemRecyclerView(): RecyclerView {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_filter_select_recyclerview, null, false) as RecyclerView
    }

    /**
     * Builds the four adapters, their click handlers and the page listener. Each level list is
     * created just before its adapter, so every list already exists by the time a click can fill
     * it.
     */
    private fun setAdapterMsg() {
        /**
         * 省份Adapter
         */
        provinceAdapter = getProvinceItemAdapter()
        provinceRecyclerView?.adapter = provinceAdapter
        // The province adapter gets the whole tree. The lower adapters only receive data when a
        // click at the level above fills their list.
        provinceAdapter?.setData(filterEntities)
        provinceAdapter?.setOnItemClickListener(object : OnItemClickListener<Any?> {
            override fun onItemClickListener(view: View, item: Any?, position: Int) {
                // Logs the remembered indices before the click changes them, only in debug builds.
                if (LogUtils.isDebug()) {
                    LogUtils.logD(LogUtils.generateLog(), "oldProvinceSelected: ${this@FilterSelectAreaFragment.oldProvinceSelected}; " +
                            "oldCitySelected: ${this@FilterSelectAreaFragment.oldCitySelected}; " +
                            "oldAreaSelected: ${this@FilterSelectAreaFragment.oldAreaSelected}")
                }
                //清除第二层、第三层和第四层的值
                secondLevelEntities?.clear()
                thirdLevelEntities?.clear()
                fourLevelEntities?.clear()
                //将第一层的值改成选中
                filterEntities?.get(position)?.setStatus(true)
                //记录当前选中的省
                this@FilterSelectAreaFragment.provinceSelected = position
                //将oldProvinceSelected未被选择
                if (this@FilterSelectAreaFragment.oldProvinceSelected != -1 && this@FilterSelectAreaFragment.oldProvinceSelected != this@FilterSelectAreaFragment.provinceSelected) {
                    // Clears the flag on the previous province. A repeat click on the same
                    // province keeps it marked.
                    filterEntities?.get(this@FilterSelectAreaFragment.oldProvinceSelected)?.setStatus(false)
                }
                //将oldCitySelected未被选择, 包括oldAreaSelected
                if (position != this@FilterSelectAreaFragment.oldProvinceSelected) {
                    // This runs only when the province changes. The old city and area flags are
                    // cleared through the old province's children, and both old indices are reset,
                    // so the city and area pages scroll to the top.
                    if (this@FilterSelectAreaFragment.oldCitySelected != -1) {
                        filterEntities?.get(this@FilterSelectAreaFragment.oldProvinceSelected)?.children?.get(this@FilterSelectAreaFragment.oldCitySelected)?.setStatus(false)
                    }
                    if (this@FilterSelectAreaFragment.oldAreaSelected != -1) {
                        filterEntities?.get(this@FilterSelectAreaFragment.oldProvinceSelected)?.children?.get(this@FilterSelectAreaFragment.oldCitySelected)?.children?.get(this@FilterSelectAreaFragment.oldAreaSelected)?.setStatus(false)
                    }
                    this@FilterSelectAreaFragment.oldCitySelected = -1
                    this@FilterSelectAreaFragment.oldAreaSelected = -1
                }
                // Refills the city list from the clicked province. A province with no children
                // leaves the list empty, which the check below treats as a complete choice.
                filterEntities?.get(position)?.children?.let { secondLevelEntities?.addAll(it) }
                cityAdapter?.setData(secondLevelEntities)
                // All four adapters are notified because status flags changed and the lower lists
                // were cleared.
                provinceAdapter?.notifyDataSetChanged()
                cityAdapter?.notifyDataSetChanged()
                areaAdapter?.notifyDataSetChanged()
                streetAdapter?.notifyDataSetChanged()
                //重置tab的文字设置
                filterEntities?.get(position)?.value?.let {
                    // Tab 0 takes the province's title.
                    tabStrings?.set(0, it)
                }
                // The first province click grows the tabs from [placeholder] to [province,
                // placeholder]. Switching to a different province trims the deeper titles: [P, C,
                // A, S] becomes [Q, C, A, S], then [Q, placeholder, A, S], then index 3 and then
                // index 2 are removed, leaving [Q, placeholder]. Removing from the end keeps index
                // 2 valid. A repeat click on the same province keeps the deeper titles.
                if (tabStrings?.size == 1) tabStrings?.add("请选择") else if (tabStrings?.size.nonNull(0) > 1 && position != this@FilterSelectAreaFragment.oldProvinceSelected) {
                    tabStrings?.set(1, "请选择")
                    if (tabStrings?.size == 4) {
                        tabStrings?.removeAt(3)
                    }
                    if (tabStrings?.size == 3) {
                        tabStrings?.removeAt(2)
                    }
                }
                // A province without children is treated as a complete choice. citySelected,
                // areaSelected and streetSelected are reset here, so no deeper level is reported.
                if(secondLevelEntities.isNullOrEmpty()){
                    this@FilterSelectAreaFragment.citySelected = -1
                    this@FilterSelectAreaFragment.areaSelected = -1
                    this@FilterSelectAreaFragment.streetSelected = -1
                    filterItemSelectListener?.invoke(this@FilterSelectAreaFragment.provinceSelected,this@FilterSelectAreaFragment.citySelected,this@FilterSelectAreaFragment.areaSelected,this@FilterSelectAreaFragment.streetSelected)
                }
                // Rebuilds the tabs from the new titles before the pager is notified.
                this@FilterSelectAreaFragment.binding?.tabLayout?.setupWithViewPager(this@FilterSelectAreaFragment.binding?.filterViewPager)
                viewPagerAdapter?.notifyDataSetChanged()
                // Moves to the city tab.
                this@FilterSelectAreaFragment.binding?.tabLayout?.getTabAt(1)?.select()
                // Stored last, so the checks above compare against the previous province.
                oldProvinceSelected = provinceSelected

            }

        })

        /**
         * 城市Adapter
         */
        secondLevelEntities = mutableListOf()
        // secondLevelEntities was just created with mutableListOf, which yields a
        // java.util.ArrayList, so the ArrayList casts in the handler below succeed.
        cityAdapter = getCityItemAdapter()
        cityRecyclerView?.adapter = cityAdapter
        cityAdapter?.setOnItemClickListener(object : OnItemClickListener<Any?> {
            // position indexes secondLevelEntities, which holds the children of the province
            // clicked last.
            override fun onItemClickListener(view: View, item: Any?, position: Int) {
                //清除之前的三级行政目录数据
                thirdLevelEntities?.clear()
                //将第二层的值改成选择
                secondLevelEntities?.get(position)?.setStatus(true)
                //记录当前选中的市
                this@FilterSelectAreaFragment.citySelected = position
                //将oldCitySelected未被选择
                if (this@FilterSelectAreaFragment.oldCitySelected != -1 && this@FilterSelectAreaFragment.oldCitySelected != this@FilterSelectAreaFragment.citySelected) {
                    // oldProvinceSelected already equals the current province here, so this
                    // unmarks the previous city of the same province.
                    filterEntities?.get(this@FilterSelectAreaFragment.oldProvinceSelected)?.children?.get(this@FilterSelectAreaFragment.oldCitySelected)?.setStatus(false)
                }
                // A different city drops the remembered area. The old area's flag is cleared only
                // when the new city has children of its own.
                if (position != this@FilterSelectAreaFragment.oldCitySelected) {
                    if (this@FilterSelectAreaFragment.oldAreaSelected != -1 && secondLevelEntities?.get(position)?.children != null) {
                        filterEntities?.get(this@FilterSelectAreaFragment.oldProvinceSelected)?.children?.get(this@FilterSelectAreaFragment.oldCitySelected)?.children?.get(this@FilterSelectAreaFragment.oldAreaSelected)?.setStatus(false)
                    }
                    oldAreaSelected = -1
                }
                this@FilterSelectAreaFragment.oldCitySelected = this@FilterSelectAreaFragment.citySelected
                // A city with children opens the area level; a city without children completes the
                // choice in the else branch.
                if (secondLevelEntities?.get(position)?.children != null) {
                    // Fills the area list from the clicked city's children. The list was cleared
                    // at the start of the click.
                    thirdLevelEntities?.addAll((secondLevelEntities as ArrayList<FilterEntity.SecondLevelEntity>)[position].children)
                    areaAdapter?.setData(thirdLevelEntities)
                    cityAdapter?.notifyDataSetChanged()
                    areaAdapter?.notifyDataSetChanged()
                    // Tab 1 becomes the city's title.
                    tabStrings?.set(1, (secondLevelEntities as ArrayList<FilterEntity.SecondLevelEntity>)[position].value)
                    // [P, C] gains a placeholder. For [P, C, A], index 2 becomes the placeholder.
                    // For [P, C, A, S], index 2 is removed, giving [P, C, S], and the former
                    // street slot then becomes the placeholder, giving [P, C, placeholder].
                    if (tabStrings?.size == 2) tabStrings?.add("请选择") else if (tabStrings?.size == 3) tabStrings?.set(
                        2,
                        "请选择"
                    ) else if (tabStrings?.size == 4) {
                        tabStrings?.removeAt(2)
                        tabStrings?.set(2, "请选择")
                    }
                    this@FilterSelectAreaFragment.binding?.tabLayout?.setupWithViewPager(this@FilterSelectAreaFragment.binding?.filterViewPager)
                    viewPagerAdapter?.notifyDataSetChanged()
                    // Moves to the area tab.
                    this@FilterSelectAreaFragment.binding?.tabLayout?.getTabAt(2)?.select()
                } else {
                    //判断这一层没有数据，就已经选择了地址
                    oldAreaSelected = -1
                    // For a city without children, the deeper selections are reset and the tabs
                    // are trimmed to [province, city] before (province, city, -1, -1) is reported.
                    this@FilterSelectAreaFragment.areaSelected = -1
                    this@FilterSelectAreaFragment.streetSelected = -1
                    cityAdapter?.notifyDataSetChanged()
                    areaAdapter?.notifyDataSetChanged()
                    secondLevelEntities?.get(position)?.value?.let {
                        tabStrings?.set(1, it)
                    }
                    // Index 3 is removed before index 2, so a four-title list shrinks to two.
                    if (tabStrings?.size == 4) {
                        tabStrings?.removeAt(3)
                    }
                    if (tabStrings?.size == 3) {
                        tabStrings?.removeAt(2)
                    }
                    this@FilterSelectAreaFragment.binding?.tabLayout?.setupWithViewPager(this@FilterSelectAreaFragment.binding?.filterViewPager)
                    viewPagerAdapter?.notifyDataSetChanged()
                    filterItemSelectListener?.invoke(this@FilterSelectAreaFragment.provinceSelected,this@FilterSelectAreaFragment.citySelected,this@FilterSelectAreaFragment.areaSelected,this@FilterSelectAreaFragment.streetSelected)
                }

            }
        })

        /**
         * 区Adapter
         */
        thirdLevelEntities = mutableListOf()
        // Same pattern as the city list: created with mutableListOf before the handler that casts
        // it to ArrayList.
        areaAdapter = getAreaItemAdapter()
        areaRecyclerView?.adapter = areaAdapter
        areaAdapter?.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View, item: Any?, position: Int) {
                // Drops the streets of the previous area before the clicked area's streets are
                // added.
                fourLevelEntities?.clear()
                //将当前item的状态设置成选中
                thirdLevelEntities?.get(position)?.setStatus(true)
                this@FilterSelectAreaFragment.areaSelected = position
                //将oldAreaSelected未被选择
                if (this@FilterSelectAreaFragment.oldAreaSelected != -1 && this@FilterSelectAreaFragment.oldAreaSelected != this@FilterSelectAreaFragment.areaSelected) {
                    // The old province and city indices match the current ones here, so this
                    // unmarks the previously clicked area in the same city.
                    filterEntities?.get(this@FilterSelectAreaFragment.oldProvinceSelected)?.children?.get(this@FilterSelectAreaFragment.oldCitySelected)?.children?.get(this@FilterSelectAreaFragment.oldAreaSelected)?.setStatus(false)
                }
                // A different area clears the previous street's flag only when all four old
                // indices are set and the new area has children.
                if (position != this@FilterSelectAreaFragment.oldAreaSelected) {
                    if (this@FilterSelectAreaFragment.oldProvinceSelected != -1 && this@FilterSelectAreaFragment.oldCitySelected != -1 && this@FilterSelectAreaFragment.oldAreaSelected != -1 && this@FilterSelectAreaFragment.oldStreetSelected != -1 && thirdLevelEntities?.get(position)?.children != null) {
                        filterEntities?.get(this@FilterSelectAreaFragment.oldProvinceSelected)?.children?.get(this@FilterSelectAreaFragment.oldCitySelected)?.children?.get(this@FilterSelectAreaFragment.oldAreaSelected)?.children?.get(this@FilterSelectAreaFragment.oldStreetSelected)?.setStatus(false)
                    }
                    this@FilterSelectAreaFragment.oldAreaSelected = -1
                }
                // Remembered here so that onPageSelected scrolls the area list back to this
                // entity.
                this@FilterSelectAreaFragment.oldAreaSelected = this@FilterSelectAreaFragment.areaSelected

                // An area with children opens the street level; an area without children completes
                // the choice in the else branch.
                if (thirdLevelEntities?.get(position)?.children != null) {
                    // Fills the street list from the clicked area's children.
                    fourLevelEntities?.addAll((thirdLevelEntities as ArrayList<FilterEntity.SecondLevelEntity.ThirdLevelEntity>)[position].children)
                    streetAdapter?.setData(fourLevelEntities)
                    cityAdapter?.notifyDataSetChanged()
                    areaAdapter?.notifyDataSetChanged()
                    streetAdapter?.notifyDataSetChanged()
                    tabStrings?.set(2, (thirdLevelEntities as ArrayList<FilterEntity.SecondLevelEntity.ThirdLevelEntity>)[position].value)
                    // [P, C, A] gains a placeholder for streets. With four titles, only index 3 is
                    // reset.
                    if (tabStrings?.size == 3) tabStrings?.add("请选择") else if (tabStrings?.size == 4) tabStrings?.set(
                        3,
                        "请选择"
                    )
                    this@FilterSelectAreaFragment.binding?.tabLayout?.setupWithViewPager(this@FilterSelectAreaFragment.binding?.filterViewPager)
                    viewPagerAdapter?.notifyDataSetChanged()
                    // Moves to the street tab.
                    this@FilterSelectAreaFragment.binding?.tabLayout?.getTabAt(3)?.select()
                } else {
                    // For an area without children, the street selection is reset, only the title
                    // at index 2 changes, and (province, city, area, -1) is reported.
                    oldStreetSelected = -1
                    this@FilterSelectAreaFragment.streetSelected = -1
                    areaAdapter?.notifyDataSetChanged()
                    streetAdapter?.notifyDataSetChanged()
                    thirdLevelEntities?.get(position)?.value?.let {
                        tabStrings?.set(2, it)
                    }
                    this@FilterSelectAreaFragment.binding?.tabLayout?.setupWithViewPager(this@FilterSelectAreaFragment.binding?.filterViewPager)
                    viewPagerAdapter?.notifyDataSetChanged()
                    filterItemSelectListener?.invoke(this@FilterSelectAreaFragment.provinceSelected,this@FilterSelectAreaFragment.citySelected,this@FilterSelectAreaFragment.areaSelected,this@FilterSelectAreaFragment.streetSelected)
                }
            }
        })

        /**
         * 街道Adapter
         */
        fourLevelEntities = mutableListOf()
        streetAdapter = getStreetAdapter()
        streetRecyclerView?.adapter = streetAdapter
        streetAdapter?.setOnItemClickListener(object : OnItemClickListener<Any?> {
            override fun onItemClickListener(view: View, item: Any?, position: Int) {
                // Street is the last level, so every click writes the title at index 3 and reports
                // all four positions.
                fourLevelEntities?.get(position)?.value?.let {
                    tabStrings?.set(3, it)
                }
                this@FilterSelectAreaFragment.binding?.tabLayout?.setupWithViewPager(this@FilterSelectAreaFragment.binding?.filterViewPager)
                viewPagerAdapter?.notifyDataSetChanged()
                //将当前item的状态设置成选中
                fourLevelEntities?.get(position)?.setStatus(true)
                //记录当前选中的街道
                this@FilterSelectAreaFragment.streetSelected = position
                // Unmarks the previous street inside the current street list.
                if (this@FilterSelectAreaFragment.oldStreetSelected != -1 && this@FilterSelectAreaFragment.oldStreetSelected != position) {
                    if (fourLevelEntities?.size!! >= this@FilterSelectAreaFragment.oldStreetSelected) {
                        // Any exception while clearing the old flag is printed and ignored, so the
                        // click still records and reports the new street.
                        runCatching {
                            fourLevelEntities?.get(this@FilterSelectAreaFragment.oldStreetSelected)
                                ?.setStatus(false)
                        }.onFailure {
                            it.printStackTrace()
                        }
                    }
                }
                // Remembered so that onPageSelected scrolls the street list back here and the next
                // street click can unmark it.
                this@FilterSelectAreaFragment.oldStreetSelected =
                    this@FilterSelectAreaFragment.streetSelected
                streetAdapter?.notifyDataSetChanged()
                filterItemSelectListener?.invoke(this@FilterSelectAreaFragment.provinceSelected,this@FilterSelectAreaFragment.citySelected,this@FilterSelectAreaFragment.areaSelected,this@FilterSelectAreaFragment.streetSelected)
            }
        })

        //viewpage的滑动监听，查看上次选中的位置，滑动到该位置
        this.binding?.filterViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Each page index follows the order of views. The list scrolls to the remembered
            // position at that level, or to the top when that position is -1.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        provinceRecyclerView?.scrollToPosition(if (this@FilterSelectAreaFragment.oldProvinceSelected != -1) this@FilterSelectAreaFragment.oldProvinceSelected else 0)
                    }
                    1 -> {
                        cityRecyclerView?.scrollToPosition(if (this@FilterSelectAreaFragment.oldCitySelected != -1) this@FilterSelectAreaFragment.oldCitySelected else 0)
                    }
                    2 -> {
                        areaRecyclerView?.scrollToPosition(if (this@FilterSelectAreaFragment.oldAreaSelected != -1) this@FilterSelectAreaFragment.oldAreaSelected else 0)
                    }
                    3 -> {
                        streetRecyclerView?.scrollToPosition(if (this@FilterSelectAreaFragment.oldStreetSelected != -1) this@FilterSelectAreaFragment.oldStreetSelected else 0)
                    }

                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

    }

    private fun getProvinceItemAdapter(): FilterProvinceAdapter? {
        // Returns null when the fragment has no context. Every later call on a null adapter is
        // skipped by ?.
        return context?.let {
            FilterProvinceAdapter(
                it
            )
        }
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

    /**
     * 设置默认已选地址
     * @param value IntArray
     */
    open fun setSelect(vararg value: Int) {
        // Always starts from a new tabStrings list. The number of values picks the branch: none
        // resets to one placeholder tab, while 2, 3 or 4 rebuild the titles, status flags and
        // level lists along the given path. Any other count, such as 1, leaves tabStrings empty
        // and touches nothing else.
        tabStrings = mutableListOf()
        if (value.isEmpty()) {
            tabStrings?.add("请选择")
            if (isCreate) {
                // Rebuilds the tabs so that only the province page remains.
                this@FilterSelectAreaFragment.binding?.tabLayout?.setupWithViewPager(this@FilterSelectAreaFragment.binding?.filterViewPager)
                viewPagerAdapter?.notifyDataSetChanged()
                //将默认选中tab的建表滚动到0
                this@FilterSelectAreaFragment.binding?.tabLayout?.getTabAt(0)?.select()

                //取消选择
                if (provinceSelected != -1) {
                    // Unmarks the currently selected province and, if one is set, its city, using
                    // the current indices.
                    filterEntities?.get(provinceSelected)?.setStatus(false)
                }
                if (citySelected != -1) {
                    filterEntities?.get(provinceSelected)?.children?.get(citySelected)?.setStatus(false)
                }

                //list清空
                secondLevelEntities?.clear()
                // Empties the city and area lists, so those pages hold no items until a province
                // is clicked.
                thirdLevelEntities?.clear()
                //恢复默认
                provinceAdapter?.notifyDataSetChanged()
                cityAdapter?.notifyDataSetChanged()
                areaAdapter?.notifyDataSetChanged()
                streetAdapter?.notifyDataSetChanged()

            }
        }
        // Example: setSelect(2, 5, 1) gives tabStrings the titles of province 2, its city 5 and
        // that city's area 1. It selects tab 2, marks that path, refills the city and area lists,
        // sets the old indices to 2, 5 and 1, and scrolls the area list to position 1.
        if (value.size == 3) {
            //添加tab的标题
            filterEntities?.get(value[0])?.value?.let { tabStrings?.add(it) }
            filterEntities?.get(value[0])?.children?.get(value[1])?.value?.let { tabStrings?.add(it) }
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.get(value[2])?.value?.let { tabStrings?.add(it) }
            //更新UI
            this@FilterSelectAreaFragment.binding?.tabLayout?.setupWithViewPager(this@FilterSelectAreaFragment.binding?.filterViewPager)
            viewPagerAdapter?.notifyDataSetChanged()
            // value.size - 1 is the index of the last title just added.
            this@FilterSelectAreaFragment.binding?.tabLayout?.getTabAt(value.size - 1)?.select()

            //是否删除之前选中
            if (provinceSelected != -1) {
                // Unmarks the current province and city before the given path is marked.
                filterEntities?.get(provinceSelected)?.setStatus(false)
            }
            if (citySelected != -1) {
                filterEntities?.get(provinceSelected)?.children?.get(citySelected)?.setStatus(false)
            }
            filterEntities?.get(value[0])?.setStatus(true)
            filterEntities?.get(value[0])?.children?.get(value[1])?.setStatus(true)
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.get(value[2])
                ?.setStatus(true)
            // Refills the city and area lists so those pages show the siblings along the given
            // path.
            secondLevelEntities?.clear()
            filterEntities?.get(value[0])?.children?.let { secondLevelEntities?.addAll(it) }
            thirdLevelEntities?.clear()
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.let {
                thirdLevelEntities?.addAll(it)
            }
            provinceAdapter?.notifyDataSetChanged()
            cityAdapter?.notifyDataSetChanged()
            areaAdapter?.notifyDataSetChanged()
            streetAdapter?.notifyDataSetChanged()

            // This branch sets only the old indices. The next clicks compare against them, and
            // onPageSelected scrolls to them.
            oldProvinceSelected = value[0]
            oldCitySelected = value[1]
            oldAreaSelected = value[2]
            // A -1 at the area level scrolls to the top.
            areaRecyclerView?.scrollToPosition(if (value[2] == -1) 0 else value[2])
        }
        // For four values, the street level is also filled. This is the only branch that writes
        // provinceSelected through streetSelected as well as the old indices.
        if (value.size == 4) {
            //添加tab的标题s
            filterEntities?.get(value[0])?.value?.let { tabStrings?.add(it) }
            filterEntities?.get(value[0])?.children?.get(value[1])?.value?.let { tabStrings?.add(it) }
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.get(value[2])?.value?.let { tabStrings?.add(it) }
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.get(value[2])?.children?.get(
                value[3]
            )?.value?.let { tabStrings?.add(it) }
            //更新UI
            this@FilterSelectAreaFragment.binding?.tabLayout?.setupWithViewPager(this@FilterSelectAreaFragment.binding?.filterViewPager)
            viewPagerAdapter?.notifyDataSetChanged()
            this@FilterSelectAreaFragment.binding?.tabLayout?.getTabAt(value.size - 1)?.select()

            //是否删除之前选中
            if (provinceSelected != -1) {
                filterEntities?.get(provinceSelected)?.setStatus(false)
            }
            if (citySelected != -1) {
                filterEntities?.get(provinceSelected)?.children?.get(citySelected)?.setStatus(false)
            }
            // The current area's flag is also cleared, through the current province and city
            // indices.
            if (areaSelected != -1) {
                filterEntities?.get(provinceSelected)?.children?.get(citySelected)?.children?.get(
                    areaSelected
                )?.setStatus(false)
            }
            filterEntities?.get(value[0])?.setStatus(true)
            filterEntities?.get(value[0])?.children?.get(value[1])?.setStatus(true)
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.get(value[2])
                ?.setStatus(true)
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.get(value[2])?.children?.get(
                value[3]
            )?.setStatus(true)
            secondLevelEntities?.clear()
            filterEntities?.get(value[0])?.children?.let {
                secondLevelEntities?.addAll(it)
            }
            thirdLevelEntities?.clear()
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.let {
                thirdLevelEntities?.addAll(it)
            }
            // Refills the street list from the given area's children.
            fourLevelEntities?.clear()
            filterEntities?.get(value[0])?.children?.get(value[1])?.children?.get(value[2])?.children?.let {
                fourLevelEntities?.addAll(it)
            }
            provinceAdapter?.notifyDataSetChanged()
            cityAdapter?.notifyDataSetChanged()
            areaAdapter?.notifyDataSetChanged()
            streetAdapter?.notifyDataSetChanged()

            oldProvinceSelected = value[0]
            oldCitySelected = value[1]
            oldAreaSelected = value[2]
            oldStreetSelected = value[3]
            provinceSelected = value[0]
            citySelected = value[1]
            areaSelected = value[2]
            streetSelected = value[3]
            streetRecyclerView?.scrollToPosition(if (value[3] == -1) 0 else value[3])
        }
        // For two values, only the province and city are marked. The city list is refilled, the
        // area list is left as it is, and the remembered area becomes -1.
        if (value.size == 2) {
            //添加tab的标题s
            filterEntities?.get(value[0])?.value?.let { tabStrings?.add(it) }
            filterEntities?.get(value[0])?.children?.get(value[1])?.value?.let { tabStrings?.add(it) }
            //更新UI
            this@FilterSelectAreaFragment.binding?.tabLayout?.setupWithViewPager(this@FilterSelectAreaFragment.binding?.filterViewPager)
            viewPagerAdapter?.notifyDataSetChanged()
            this@FilterSelectAreaFragment.binding?.tabLayout?.getTabAt(value.size - 1)?.select()

            //是否删除之前选中
            if (provinceSelected != -1) {
                filterEntities?.get(provinceSelected)?.setStatus(false)
            }
            if (citySelected != -1) {
                filterEntities?.get(provinceSelected)?.children?.get(citySelected)?.setStatus(false)
            }
            filterEntities?.get(value[0])?.setStatus(true)
            filterEntities?.get(value[0])?.children?.get(value[1])?.setStatus(true)

            secondLevelEntities?.clear()
            filterEntities?.get(value[0])?.children?.let {
                secondLevelEntities?.addAll(it)
            }
            provinceAdapter?.notifyDataSetChanged()
            cityAdapter?.notifyDataSetChanged()
            streetAdapter?.notifyDataSetChanged()

            oldProvinceSelected = value[0]
            oldCitySelected = value[1]
            oldAreaSelected = -1
            // Scrolls the city list to the given city, or to the top for -1.
            cityRecyclerView?.scrollToPosition(if (value[1] != -1) value[1] else 0)
        }

    }

    companion object {

        /**
         * Key shared by newInstance and bindingView for the entity list.
         */
        private const val ADDRESS_BEANS = "addressBean"
        private const val TAG = "TAG"

        fun newInstance(tag: String? = null,
                        filterEntities: List<FilterEntity?>?): FilterSelectAreaFragment {
            return FilterSelectAreaFragment().apply {
                arguments = bundleOf(TAG to tag)
                // bindingView reads the list back with getSerializable. bundleOf throws
                // IllegalArgumentException for a value type it cannot store, so the list must be
                // Serializable, such as an ArrayList.
                arguments = bundleOf(ADDRESS_BEANS to filterEntities)

            }
        }
    }

}
