/*
 * Holds activity, distributor, sales-outlet, budget, purchase and SKU values in nullable mutable
 * properties that all start as null.
 */
package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

/**
 * Implements Serializable, so Java serialization of a filled instance also needs the
 * DisplayFormSubmit and Sku elements in its lists to be serializable.
 */
data class FeeApplySubmitBean(
    var activityName: String? = null,
    var activityNo: String? = null,
    var budgetCount: String? = null,
    var budgetPrice: String? = null,
    var displayFormList: List<DisplayFormSubmit>? = null,
    var distributorName: String? = null,
    var distributorNo: String? = null,
    var purchaseAmount: String? = null,
    var salesOutletsName: String? = null,
    var salesOutletsId: String? = null,
    var salesOutletsNo: String? = null,
    var salesOutletsImg: String? = null,
    var skus: List<Sku>? = null,
    var activityStatus: Int? = null,
    var number: String? = null,

) : Serializable
