/*
 * Shows a four-level region picker fragment over a region tree read from a bundled asset, and
 * returns the chosen address to whichever screen listens on EventBus. The picker's listener
 * reports one index per level; once the fourth index is set, each level's label and value are
 * copied into addressBean and the title bar's confirm call runs. The right title-bar button posts
 * that same addressBean under STORE_RECORD_SELECT_ADDRESS and closes the screen, while the left
 * button closes it without posting.
 */
package com.evvinor.bss.route.view.act

import android.view.View
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.StoreRecordAreaEntity
import com.evvinor.bss.route.data.entity.StoreRecordEntity
import com.evvinor.bss.route.databinding.ActivityStoreRecordAreaBinding
import com.evvinor.bss.route.view.fragment.FilterSelectAreaFragment
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.event.EventFlag
import com.evvinor.bss.sdk.ext.FragmentUtil
import com.evvinor.bss.sdk.ext.StringExt
import com.evvinor.bss.sdk.ext.readTextAssetsToList
import com.evvinor.middle.bean.FilterEntity
import org.greenrobot.eventbus.EventBus

class StoreRecordAreaActivity : BaseActivity() {

    /**
     * Assigned in viewBinding(), so it is null until the base class calls that.
     */
    private var binding: ActivityStoreRecordAreaBinding? = null

    // Region tree (province / city / area / street) parsed from the bundled asset
    private var filterEntities: MutableList<FilterEntity>? =
        "region.json".readTextAssetsToList<FilterEntity>()
    /**
     * One instance for the whole screen: each full selection overwrites all eight fields, and this
     * same object is the one posted on confirm.
     */
    private var addressBean = StoreRecordEntity()

    override fun layoutId(): Int {
        return R.layout.activity_store_record_area
    }

    override fun viewBinding(): View? {
        binding = ActivityStoreRecordAreaBinding.inflate(layoutInflater)
        return binding?.root;
    }

    override fun isEnableViewBinding(): Boolean {
        return true
    }

    override fun initView() {
// 拼装数据
        val f = FilterSelectAreaFragment.newInstance(null, filterEntities)
        FragmentUtil.show(f, supportFragmentManager, R.id.fragmentContainer)
        // The indexes are province, city, area and street positions. For example, (0, 2, 1, 5)
        // picks child 5 of child 1 of child 2 of root item 0.
        f.filterItemSelectListener = { position: Int, position2: Int, position3: Int, position4: Int ->
            if (position4 != -1) {
                // Safe calls guard only against nulls; an index past the end of a list would still
                // throw from get().
                if (filterEntities != null) {
                    // 省
                    val province =
                        StoreRecordAreaEntity(
                            StringExt.notEmpty(filterEntities?.get(position)?.label),
                            StringExt.notEmpty(filterEntities?.get(position)?.value)
                        )
                    // 市
                    val city =
                        StoreRecordAreaEntity(
                            StringExt.notEmpty(
                                filterEntities?.get(position)?.children?.get(
                                    position2
                                )?.label
                            ), StringExt.notEmpty(
                                filterEntities?.get(position)?.children?.get(
                                    position2
                                )?.value
                            )
                        )
                    // 区
                    val area =
                        StoreRecordAreaEntity(
                            StringExt.notEmpty(
                                filterEntities?.get(position)?.children?.get(
                                    position2
                                )?.children?.get(position3)?.label
                            ),
                            StringExt.notEmpty(
                                filterEntities?.get(position)?.children?.get(
                                    position2
                                )?.children?.get(position3)?.value
                            )
                        )
                    // 街道
                    val street =
                        StoreRecordAreaEntity(
                            StringExt.notEmpty(
                                filterEntities?.get(position)?.children?.get(
                                    position2
                                )?.children?.get(position3)?.children?.get(position4)?.label
                            ),
                            StringExt.notEmpty(
                                filterEntities?.get(position)?.children?.get(
                                    position2
                                )?.children?.get(position3)?.children?.get(position4)?.value
                            )
                        )

                    // Flattens the four name/code pairs into the entity's per-level fields.
                    addressBean.province = province.name
                    addressBean.provinceCode = province.code
                    addressBean.city = city.name
                    addressBean.cityCode = city.code
                    addressBean.area = area.name
                    addressBean.areaCode = area.code
                    addressBean.street = street.name
                    addressBean.streetCode = street.code
                }
                // Runs for every complete selection, including when filterEntities is null and
                // addressBean was left unchanged.
                binding?.commonTitleBar?.enableConfirm()
            }
        }

        binding?.commonTitleBar?.setRightClickListener {
            // Subscribers receive the addressBean instance itself, along with the flag that tells
            // them it is a selected address.
            EventBus.getDefault().post(EventEntity(EventFlag.STORE_RECORD_SELECT_ADDRESS, addressBean));
            finish()
        }
        binding?.commonTitleBar?.setLeftClickListener {
            // Closes without posting, so listeners get no event.
            finish()
        }

    }

}
