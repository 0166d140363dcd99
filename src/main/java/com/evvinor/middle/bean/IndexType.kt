package com.evvinor.middle.bean

import java.io.Serializable

/**
 * 首页类型
 */
data class IndexType(
    var title: String = "",
    var value: String = "",
    var extra : Any ?= null): Serializable
