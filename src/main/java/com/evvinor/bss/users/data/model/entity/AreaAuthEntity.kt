/*
 * Lists a user's permitted regions at each level (province, city, area and street), as returned by
 * getUserPermission.
 */
package com.evvinor.bss.users.data.model.entity

data class AreaAuthEntity(
    val provinces: List<AreaAuthChildEntity>,
    val citys: List<AreaAuthChildEntity>,
    val areas: List<AreaAuthChildEntity>,
    val streets: List<AreaAuthChildEntity>
)
