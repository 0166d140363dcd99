/*
 * Holds a mutable list of AddGoodsCommonditysBean in one object; callers can change its contents
 * in place.
 */
package com.evvinor.bss.route.data.entity

import com.evvinor.middle.bean.AddGoodsCommonditysBean

data class GoodsListWrapper(val list: MutableList<AddGoodsCommonditysBean>)
