/*
 * Pairs the category strings with the commodity entries for adding goods; both lists are required
 * and cannot be null.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class AddGoodsBean(
    var categorys: List<String>,
    var commoditys: List<AddGoodsCommonditysBean>,
):Serializable
