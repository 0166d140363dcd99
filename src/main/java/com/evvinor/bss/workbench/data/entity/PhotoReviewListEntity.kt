package com.evvinor.bss.workbench.data.entity

import java.io.Serializable

/**
 * @description 单店照片审核请求对象
 *
 */
data class PhotoReviewListEntity(
    var pageNo: Int = 1,
    var pageSize: Int = 20,
    var type: String? = null,
    var salesmanPhone: String = "",
    var salesmanName: String = "",
    var complaintState: Int = 2
) : Serializable
