/*
 * Serializable description of one touring item, holding its photo type and whether it is required,
 * where and how it is shown, device fields, the photos taken, display forms and any entered text
 * or number.
 */
package com.evvinor.middle.bean.touring

import com.evvinor.middle.bean.DisplayForm
import java.io.Serializable

/**
 * The photos and displayFormList defaults are new empty lists for each instance, so items never
 * share these collections.
 */
class TouringDataBean constructor(
    val photoType: Int,//图片类型
    val photoTypeName: String? = null,//图片类型名称
    val photoMust: Boolean,//是否必填，true:必填
    val showIndex: Int,//展示的位置
    val showMsg: String,//展示的文案
    val deviceId: String? = null,//设备ID
    val deviceType: String?,//设备类型
    val code: String? = null,
    val uniqCode: String? = null,//唯一编码
    var photos: ArrayList<PhotoParamsBean> = arrayListOf(),
    var displayFormList: ArrayList<DisplayForm> = arrayListOf(),
    var inputText: String? = null,
    var inputNumber: Int? = null,
    val photoNum: Int? = 6, // 默认可拍摄数量
) : Serializable
