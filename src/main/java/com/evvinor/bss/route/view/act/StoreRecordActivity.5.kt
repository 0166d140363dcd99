package com.evvinor.bss.route.view.act

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.evvinor.bss.route.R
import com.evvinor.bss.route.data.entity.ChannelChildBean
import com.evvinor.bss.route.data.entity.DeliveryChildBean
import com.evvinor.bss.route.data.entity.GoodsListWrapper
import com.evvinor.bss.route.data.entity.MiddlemanEntity
import com.evvinor.bss.route.data.entity.ResellerChildBean
import com.evvinor.bss.route.data.entity.SchoolChildBean
import com.evvinor.bss.route.data.entity.SelectRouteByStoreRecordBean
import com.evvinor.bss.route.data.entity.StoreRecordEntity
import com.evvinor.bss.route.databinding.ActivityStoreRecordBinding
import com.evvinor.bss.route.view.adapter.InStoreGoodsAdapter
import com.evvinor.bss.route.view.adapter.WxLoginerAdapter2
import com.evvinor.bss.route.view.entity.WxLoginerBean
import com.evvinor.bss.sdk.base.act.BaseActivity
import com.evvinor.bss.sdk.event.EventEntity
import com.evvinor.bss.sdk.ext.makeGone
import com.evvinor.bss.sdk.ext.makeVisible
import com.evvinor.bss.sdk.ext.notEmpty
import com.evvinor.bss.sdk.log.LogUtils
import com.evvinor.bss.sdk.toast.ToastExt
import com.evvinor.middle.bean.DetailCommondity
import com.evvinor.middle.bean.StoreRecordSubmitBean
import com.kunminx.linkage.bean.DefaultGroupedItem

class StoreRecordActivity : BaseActivity() {

    /**
     * 布局引用集合
     */
    var binding: ActivityStoreRecordBinding? = null

    /** 地址 */
    private var addressBean = StoreRecordEntity()

    /** 网点 */
    private var channelBean: ChannelChildBean? = null

    /** 合作方详情 */
    private var deliveryBean: DeliveryChildBean? = null
    /** 商户 */
    private var resellerBean: ResellerChildBean? = null
    /***学校 */
    private var schoolBean: SchoolChildBean? = null

    /** 商务类型 */
    private var bussinessId: String? = null
    private var bussinessTitle: String? = null

    /** 中间人类型 */
    private var middlemanBean: MiddlemanEntity? = null

    /** 环境属性 */
    private var environmentTitle : String? = null
    private var environmentId : String? = null

/** 选中的线路 */
    private var selectRouteList: MutableList<SelectRouteByStoreRecordBean> = mutableListOf()

    /**微信添加入口人员 留下手机号
     * WxLoginerAdapter
     */
    private var wxAdapter: WxLoginerAdapter2? = null


    /**添加货品下 一级列表
     *
     */
    private var intentGoodsList : ArrayList<DetailCommondity>? = null

    private var goodsAdapter: InStoreGoodsAdapter? = null

    /** 录入数据参数 */
    var submitParamsBean: StoreRecordSubmitBean = StoreRecordSubmitBean()

    /**
     * Set back to true whenever a reseller is chosen.
     */
    private var isSelectDealerChange: Boolean? = true


    /**
     * Each numeric flag selects which picker result is being delivered; a flag with no branch here
     * is ignored, and a branch whose payload is not the expected type does nothing.
     */
    override fun onMessageEvent(event: EventEntity<*>?) {
        super.onMessageEvent(event)
        when (event?.flag) {
            16 -> {
                if (event.data is StoreRecordEntity) {
                    addressBean = event.data as StoreRecordEntity

                    // 绑定地址数据到参数
                    bindingAddressParams()

                    // The address line is the province, city, area and street joined with no
                    // separator.
                    binding?.recordLocation?.areaAddressText?.setText("${addressBean.province}${addressBean.city}${addressBean.area}${addressBean.street}")

                    if (LogUtils.isDebug()) LogUtils.logD(
                            LogUtils.generateLog().toString(), "addressBean: $addressBean; submitParamsBean: $submitParamsBean"
                    )
                }
            }

            17 -> {
                if (event.data is DefaultGroupedItem.ItemInfo) {
                    val itemInfo = event.data as DefaultGroupedItem.ItemInfo

                    environmentTitle = itemInfo.title
                    environmentId = itemInfo.content

                    submitParamsBean.environmentalId = environmentId
                    submitParamsBean.environmental = environmentTitle

                    binding?.recordChannel?.recordChannelEnvironmentalAttr?.setString(itemInfo.title)

                    // The school row is shown only for this environment category; for any other
                    // category schoolId is reset to null so a previously chosen school is not
                    // submitted.
                    if (environmentTitle?.contains("高校/成人培训机构") == true){
                        binding?.recordChannel?.recordChannelSchool?.makeVisible()
                        // The school text is cleared on every selection of this category, even
                        // when it was already visible.
                        binding?.recordChannel?.recordChannelSchool?.clearString()
                    } else {
                        binding?.recordChannel?.recordChannelSchool?.makeGone()
                        submitParamsBean.schoolId = null

                    }

                    if (LogUtils.isDebug()) LogUtils.logD(
                            LogUtils.generateLog().toString(), "environmentTitle: $environmentTitle; environmentId: $environmentId"
                    )

                }
            }

            18 -> {
                if (event.data is DefaultGroupedItem.ItemInfo) {
                    val itemInfo = event.data as DefaultGroupedItem.ItemInfo

                    bussinessTitle = itemInfo.title
                    bussinessId = itemInfo.content
                    submitParamsBean.businessTypeId = bussinessId

                    // notEmpty() keeps a null title from being shown in the field.
                    binding?.recordChannel?.recordChannelBussinessType?.setString(bussinessTitle.notEmpty())

                    if (LogUtils.isDebug()) LogUtils.logD(
                            LogUtils.generateLog().toString(), "bussinessTitle: $bussinessTitle; bussinessId: $bussinessId"
                    )

                }
            }

            20 -> {
                if (event.data is MiddlemanEntity) {
                    middlemanBean = event.data as MiddlemanEntity

                    // Both the middleman id and name are copied into the submit parameters before
                    // the branch on the name.
                    submitParamsBean?.middlemenTypeId = middlemanBean?.id
                    submitParamsBean?.middlemanType = middlemanBean?.name

                    if (middlemanBean?.name == "分销商") {
                        binding?.recordChannel?.recordChannelReseller?.makeVisible()
                        binding?.recordChannel?.recordChannelResellerNumber?.makeVisible()

                        submitParamsBean.isSubclient = 1
                    } else {
                        // Only the middleman named "分销商" marks the record as a sub-client (1); any
                        // other choice sets 0 and wipes the reseller-derived cooperation fields so
                        // stale dispatch and dealer codes are not shown.
                        submitParamsBean.isSubclient = 0

                        binding?.recordChannel?.recordChannelReseller?.makeGone()
                        binding?.recordChannel?.recordChannelResellerNumber?.makeGone()

                        binding?.recordCooperation?.recordCooperationDelivery?.setString("")
                        binding?.recordCooperation?.recordCooperationDelivery?.isEnable(true)

                        binding?.recordCooperation?.recordCooperationDeliveryCode?.setString("")
                        binding?.recordCooperation?.recordCooperationDealer?.setString("")
                        binding?.recordCooperation?.recordCooperationDealerCode?.setString("")
                    }

                    binding?.recordChannel?.recordChannelMiddleman?.setString(middlemanBean?.name.notEmpty())

                    if (LogUtils.isDebug()) LogUtils.logD(
                            LogUtils.generateLog().toString(), "middlemanBean.id: ${middlemanBean?.id}; middlemanBean.name: ${middlemanBean?.name}"
                    )
                }
            }

            24 -> {
                if (event.data is ChannelChildBean) {
                    channelBean = event.data as ChannelChildBean

                    binding?.recordChannel?.recordChannelName?.setString(channelBean?.name.notEmpty())

                    // Only the channel name is submitted; the rest of the channel bean is kept
                    // just in the field.
                    submitParamsBean.chainShopName = channelBean?.name
                }
            }

            21 -> {
                if (event.data is ResellerChildBean) {
                    resellerBean = event.data as ResellerChildBean

                    // 下级分销商
                    binding?.recordChannel?.recordChannelReseller?.setString(resellerBean?.subclientName.notEmpty())
                    binding?.recordChannel?.recordChannelResellerNumber?.setString(resellerBean?.subclientCode.notEmpty())

                    // 合作
                    binding?.recordCooperation?.recordCooperationDelivery?.setString(resellerBean?.dispatchName.notEmpty())
                    // Dispatch details filled from a reseller are locked; the non-reseller branch
                    // of flag 20 unlocks the field again and empties it.
                    binding?.recordCooperation?.recordCooperationDelivery?.isEnable(false)
                    binding?.recordCooperation?.recordCooperationDeliveryCode?.setString(resellerBean?.dispatchCode.notEmpty())
                    binding?.recordCooperation?.recordCooperationDealer?.setString(resellerBean?.dealerName.notEmpty())
                    binding?.recordCooperation?.recordCooperationDealerCode?.setString(resellerBean?.dealerCode.notEmpty())

                    binding?.recordCooperation?.recordCooperationGrep?.initDefault(0)
                    binding?.recordCooperation?.recordCooperationGrep?.isUnEnable(1)

                    binding?.recordInformation?.recordStoreName?.setString(resellerBean?.name)
                    binding?.recordInformation?.recordBossName?.setString(resellerBean?.boss)
                    binding?.recordInformation?.recordBossPhoneNumber?.setString(resellerBean?.bossMobile)
                    // 这里的经销商编码请注意！！！
                    submitParamsBean.name = binding?.recordInformation?.recordStoreName?.editTextString
                    submitParamsBean.boss = binding?.recordInformation?.recordBossName?.editTextString
                    submitParamsBean.bossMobile = binding?.recordInformation?.recordBossPhoneNumber?.editTextString
                    submitParamsBean.subclientCode = resellerBean?.subclientCode
                    submitParamsBean.subclientName = resellerBean?.subclientName
                    submitParamsBean.dispatchCode = resellerBean?.dispatchCode
                    submitParamsBean.dispatchName = resellerBean?.dispatchName
                    // Only the dealer code is copied from the reseller; the dealer name is shown
                    // in the field but not put into the submit parameters.
                    submitParamsBean.dealerCode = resellerBean?.dealerCode

                    // A new reseller can change which routes apply, so any routes chosen for the
                    // previous reseller are dropped along with it.
                    isSelectDealerChange = true
                    clearSelectRouteList()

                    if (LogUtils.isDebug()) LogUtils.logD(
                            LogUtils.generateLog().toString(),
                            "resellerBean.subclientName: ${resellerBean?.subclientName}; " +
                                    "resellerBean.subclientCode: ${resellerBean?.subclientCode}"
                    )
                }
            }

            /** 添加合作方商家经销商 */
            22 -> {
                if (event.data is DeliveryChildBean) {
                    deliveryBean = event.data as DeliveryChildBean

                    /**
                     * recordCooperationDelivery
                     * recordCooperationDeliveryCode
                     * recordCooperationDealer
                     * recordCooperationDealerCode
                     */
                    binding?.recordCooperation?.recordCooperationDelivery?.setString(deliveryBean?.dispatchName.notEmpty())
                    binding?.recordCooperation?.recordCooperationDeliveryCode?.setString(deliveryBean?.dispatchCode.notEmpty())
                    binding?.recordCooperation?.recordCooperationDealer?.setString(deliveryBean?.dealerName.notEmpty())
                    binding?.recordCooperation?.recordCooperationDealerCode?.setString(deliveryBean?.dealerCode.notEmpty())

                    // 设置参数
                    submitParamsBean.dealerCode = deliveryBean?.dealerCode
                    submitParamsBean.dispatchCode = deliveryBean?.dispatchCode
                    submitParamsBean.dispatchName = deliveryBean?.dispatchName
                    // Choosing a different dispatcher or dealer also changes which routes apply,
                    // so the current route selection is cleared.
                    clearSelectRouteList()
                }
            }

            /** 线路选择 */
            23 -> {
                if (event.data is List<*>) {
                    var routeIds: MutableList<String?> = mutableListOf()

                    // The unchecked cast trusts that the list holds only
                    // SelectRouteByStoreRecordBean; a list of another type passes the is-check and
                    // fails only when an element is read.
                    selectRouteList = event.data as MutableList<SelectRouteByStoreRecordBean>

                    binding?.recordMyRoute?.recordMyRouteLayout?.removeAllViews()

                    // routeIds is reset first so an empty list from the picker submits no routes;
                    // the layout is also emptied before the rows are rebuilt, so repeated
                    // selections never duplicate rows.
                    submitParamsBean.routeIds = emptyList()
                    if (null != selectRouteList) {
                        for (item in selectRouteList!!) {
                            routeIds.add(item?.routeId)
                            // The same list instance is reassigned on each pass, so after the loop
                            // routeIds holds every selected route in order, e.g. two routes give
                            // two ids.
                            submitParamsBean.routeIds = routeIds

                            // Each selected route gets its own inflated row showing only its name.
                            var view: View? = LayoutInflater.from(this)
                                    .inflate(R.layout.layout_store_record_my_route_child_item, null)

                            var tv_title =
                                    view?.findViewById<TextView>(R.id.recordMyRouteChildTitle)
                            tv_title?.text = item.routeName

                            binding?.recordMyRoute?.recordMyRouteLayout?.addView(view)
                        }
                    }

                }
            }

            /** 学校 */
            19 -> {

                if (event.data is SchoolChildBean) {

                    schoolBean = event.data as SchoolChildBean

                    submitParamsBean.schoolId = schoolBean?.id

                    binding?.recordChannel?.recordChannelSchool?.setString(schoolBean?.name.notEmpty())

                    if (LogUtils.isDebug()) LogUtils.logD(
                            LogUtils.generateLog().toString(), "schoolBean.id: ${schoolBean?.id}; schoolBean.name: ${schoolBean?.name}"
                    )
                }
            }

            /** 添加微信登录人
             */
            5 -> {
                // The success toast is shown for every flag-5 event, before the payload type is
                // checked.
                ToastExt.show("添加成功")
                if (event.data is WxLoginerBean){
                    val obj = event.data as WxLoginerBean

                    wxAdapter?.data?.add(obj)
                    wxAdapter?.notifyDataSetChanged()
                }
            }

            6 ->{
                if (event.data is WxLoginerBean){
                    val obj  = event.data as WxLoginerBean
                    // The position carried in the bean picks which row is edited in place; it has
                    // to be a valid index into the adapter's current data.
                    val position = obj.position
                    wxAdapter?.data?.get(position)?.name = obj.name
                    wxAdapter?.data?.get(position)?.phone = obj.phone
                    wxAdapter?.apply { notifyDataSetChanged() }
                }
            }

            4 -> {
                if (event.data is Int){
                    val obj = event.data as Int
                    // The Int payload is the index of the row to remove; it has to be within the
                    // adapter's current data.
                    wxAdapter?.data?.removeAt(obj)
                    wxAdapter?.apply { notifyDataSetChanged() }
                }
            }
            20006 ->{
                if (event.data is GoodsListWrapper){

                    val goodsList = event.data as GoodsListWrapper

                    var intentObjList = goodsList.list

                    var requireObjList = ArrayList<DetailCommondity>()

                    // Every goods item is mapped to a DetailCommondity, with null text fields
                    // replaced by notEmpty() and the sixth argument always passed as null.
                    for (item in intentObjList){
                        requireObjList.add(DetailCommondity(
                                item.id,
                                item.name.notEmpty(),
                                item.unit.notEmpty(),
                                item.spec.notEmpty(),
                                item.priceLocal.notEmpty(),
                                null,

                                item.imgUrl.notEmpty(),
                                item.category.notEmpty()
                        ))
                        // intentGoodsList refers to the same list that is being filled, so after
                        // the loop it holds every item; for an empty wrapper list it is left
                        // unchanged.
                        intentGoodsList = requireObjList
                    }

                    // The adapter is handed the full mapped list, replacing what it showed before.
                    goodsAdapter?.setData(requireObjList)
                }
            }
        }
    }
}
