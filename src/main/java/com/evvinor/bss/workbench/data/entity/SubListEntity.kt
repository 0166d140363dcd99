/*
 * Holds one area record; only checked is mutable, starting false, so selection can change in
 * place.
 */
package com.evvinor.bss.workbench.data.entity

data class SubListEntity(
    val areaCode: String,
    val areaLevel: Int,
    val areaName: String,
    val id: Int,
    val merName: String,
    val owned: Int,
    val parentCode: String,
    var checked:Boolean=false//是否选中
)
