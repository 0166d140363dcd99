/*
 * Serializable wrapper that passes a read-only list of touring items as one object.
 */
package com.evvinor.middle.bean.touring

import java.io.Serializable

class TouringListBean(
    val list: List<TouringDataBean>
) : Serializable
