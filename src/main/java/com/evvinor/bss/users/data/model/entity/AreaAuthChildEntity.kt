package com.evvinor.bss.users.data.model.entity

/**
 * Lower levels may be null when the grant stops at a higher level, such as a province-only grant.
 */
data class AreaAuthChildEntity(
    val id: Int,//Id
    val permissionType: Int,//permissionType
    val provinceCode: String?,//省Code
    val provinceName: String?,//省名称
    val cityCode: String?,//市Code
    val cityName: String?,//市名称
    val areaCode: String?,//区县Code
    val areaName: String?,//区县名称
    val streetCode: String?,//镇街Code
    val streetName: String?//镇街名称
)
