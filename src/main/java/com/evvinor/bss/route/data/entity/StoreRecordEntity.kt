package com.evvinor.bss.route.data.entity

import java.io.Serializable

/**
 * Administrative address of a store record: names and codes of province, city, area and street.
 * Filled by the area picker or by the recommended region for the current location.
 */
data class StoreRecordEntity(
    var province: String? = null,
    var provinceCode: String? = null,
    var city: String? = null,
    var cityCode: String? = null,
    var area: String? = null,
    var areaCode: String? = null,
    var street: String? = null,
    var streetCode: String? = null
) : Serializable
