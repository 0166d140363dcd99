/*
 * Wraps a list of StoreRecordSubmitBean.Route items in one Serializable object.
 */
package com.evvinor.bss.route.data.entity

import com.evvinor.middle.bean.StoreRecordSubmitBean
import java.io.Serializable

data class RoutesWrapper(
    val list:List<StoreRecordSubmitBean.Route>
):Serializable
