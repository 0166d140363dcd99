/*
 * Holds one region at province, city, area and street level, plus a checked flag; extra is
 * computed once at construction from permissionType and is not refreshed later.
 */
package com.evvinor.bss.workbench.data.entity

data class RegionEntity(
    var id: Int,
    var permissionType: Int = 0,
    var provinceCode: String,
    var provinceName: String,
    var cityCode: String,
    var cityName: String,
    var areaCode: String,
    var areaName: String,
    var streetCode: String,
    var streetName: String,
    var unremove: Int,
    var checked: Boolean = false,
    var owned: Int,
    var extra: String = when (permissionType) {
        3 -> {
            cityName
        }
        /**
         * Names join with no separator, so city "X" and area "Y" give "XY".
         */
        4 -> {
            cityName + areaName
        }
        else -> {
            ""
        }
    }
)
