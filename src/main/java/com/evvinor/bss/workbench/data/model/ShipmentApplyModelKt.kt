/*
 * Converters between the apply screen's store and display selections and the ShipmentApplyBean,
 * ShopFeeActionParamsEntity and ApplyStoreResponseParams beans. The functions copy fields one to
 * one under other names and build new objects. The exception is
 * failConvertSelectDisplayByDisplayForm, which edits and returns the DisplayForm objects it is
 * given. Null receivers give an empty list or an entity of null fields, except in the distributor
 * conversion, which needs a non-null receiver.
 */
package com.evvinor.bss.workbench.data.model

import com.evvinor.bss.workbench.data.entity.ShipmentApplyBean
import com.evvinor.middle.bean.ApplyStoreResponseParams
import com.evvinor.middle.bean.DisplayForm
import com.evvinor.middle.bean.DisplayGroup
import com.evvinor.middle.bean.SelectStoreByApplyBean
import com.evvinor.middle.bean.ShopFeeActionParamsEntity

/**
 * 申请活动 => 门店选择门店列表数据转换
 * @receiver MutableList<SelectStoreByApplyBean.ApplyStoreChildBean>?
 * @return MutableList<ShipmentApplyBean.SalesOutlets>
 */
fun MutableList<SelectStoreByApplyBean.ApplyStoreChildBean>?.convertSelectShopList(): MutableList<ShipmentApplyBean.SalesOutlets> {
    val list = mutableListOf<ShipmentApplyBean.SalesOutlets>()
    this?.forEach {
        // Dealer fields become distributor fields and shop fields become sales outlet fields.
        // failConvertSelectSalesOutletsToStoreApplyBean maps them back the other way.
        list.add(
            ShipmentApplyBean.SalesOutlets(
                distributorName = it.dealerName,
                distributorNo = it.dealerCode,
                salesOutletsId = it.shopId,
                salesOutletsImg = it.avatorUrl,
                salesOutletsName = it.shopName,
                salesOutletsNo = it.shopCode,
                shopOrderPrice = it.shopOrderPrice
            )
        )
    }
    return list
}


fun ArrayList<DisplayForm>?.convertSelectDisplayFormList(): MutableList<ShipmentApplyBean.DisplayForm> {
    val list = mutableListOf<ShipmentApplyBean.DisplayForm>()
    this?.forEach {
        // Only displayFormNo is carried over, and every other DisplayForm field is dropped.
        list.add(ShipmentApplyBean.DisplayForm(displayFormNo = it.displayFormNo))
    }
    return list
}

// 把门店费用的参数转 申请门店返回参数
fun ShopFeeActionParamsEntity?.convertShopFeeActionParamsEntityToApplyStoreResponseParams(
    budgetCount: Int
): ApplyStoreResponseParams {
    // The !! throws NullPointerException when the receiver or its distributors list is null, so
    // callers must supply both. An empty list gives an empty distributorNo; otherwise the first
    // distributor's number is used.
    val distributorNo = if (this?.distributors?.size!! > 0) {
        this.distributors?.get(0)?.distributorNo
    } else ""
    // hasEligibility is always 1, budgetCount comes from the caller, and number becomes
    // activityNo.
    return ApplyStoreResponseParams(
        hasEligibility = 1,
        distributorNo = distributorNo,
        salesOutletsType = this.salesOutletsType,
        settlePrice = this.settlePrice,
        budgetCount = budgetCount,
        startTime = this.startTime,
        endTime = this.endTime,
        activityNo = this.number
    )
}

// 把申请活动门店列表解析成新的选择门店列表对象
fun MutableList<ShipmentApplyBean.SalesOutlets>.failConvertSelectSalesOutletsToStoreApplyBean(): MutableList<SelectStoreByApplyBean.ApplyStoreChildBean> {
    val list = mutableListOf<SelectStoreByApplyBean.ApplyStoreChildBean>()
    this.forEach {
        // This also carries isOptional, day and budgetCost, which convertSelectShopList does not
        // set, so a round trip through both functions loses them.
        list.add(
            SelectStoreByApplyBean.ApplyStoreChildBean(
                shopId = it.salesOutletsId,
                shopName = it.salesOutletsName,
                shopCode = it.salesOutletsNo,
                isOptional = it.isOptional,
                dealerCode = it.distributorNo,
                dealerName = it.distributorName,
                shopOrderPrice = it.shopOrderPrice,
                day = it.day,
                budgetCost = it.budgetCost,
                avatorUrl = it.salesOutletsImg
            )
        )
    }
    return list
}

/**
 * 把展陈形式格式列表转换成 提交费用活动申请的展陈形式列表 合并陈列方式和 选择的列表
 * @receiver MutableList<DisplayGroup>?
 */
fun MutableList<DisplayGroup>?.failConvertSelectDisplayByDisplayForm(): ArrayList<DisplayForm> {
    val list = arrayListOf<DisplayForm>()
    this?.forEach { group ->
        group.displayFormList?.forEach {
            // Only forms whose selected is exactly true are kept, so false and null are skipped.
            if (it.selected == true) {
                // The group's shelves type and name are written into the form itself, so the input
                // objects change. toString turns a null into the text "null".
                it.shelvesType = group.shelvesType.toString()
                it.shelvesTypeName = group.shelvesTypeName.toString()
                // status mirrors selected, which is always true at this point.
                it.status = it.selected
                list.add(it)
            }
        }
    }
    return list
}

// 活动详情转成 费用活动申请
fun ShipmentApplyBean?.failConvertShipmentApplyBeanToShopFeeActionParamsEntity(): ShopFeeActionParamsEntity {
    // A null receiver gives an entity with null text fields and zero for distributorRatio,
    // numOfStoreCheck and intervalOfStoreCheck.
    return ShopFeeActionParamsEntity(
        name = this?.activityName,
        number = this?.activityNo,
        startTime = this?.startTime,
        endTime = this?.endTime,
        description = this?.description,
        distributorRatio = this?.distributorRatio ?: 0.0,
        numOfStoreCheck = this?.numOfStoreCheck ?: 0,
        intervalOfStoreCheck = this?.intervalOfStoreCheck ?: 0,
        writeOffType = this?.writeOffType,
        settleSkuName = this?.settleSkuName,
        displayGroups = this?.displayGroups,
        salesOutletsType = this?.salesOutletsType,
        distributors = this?.distributors
    )
}
