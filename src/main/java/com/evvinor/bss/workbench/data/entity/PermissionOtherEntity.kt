package com.evvinor.bss.workbench.data.entity

/**
 * @Description:其它区域数据
 */
data class PermissionOtherEntity(
    var provinces: MutableList<RegionEntity>?,
    var citys: MutableList<RegionEntity>?,
    var areas: MutableList<RegionEntity>?,
    var streets: MutableList<RegionEntity>?
)
