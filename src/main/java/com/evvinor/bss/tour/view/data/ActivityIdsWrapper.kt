/*
 * Wraps a mutable list of ActivityActBean entries in one data object.
 */
package com.evvinor.bss.tour.view.data

import com.evvinor.middle.bean.ActivityActBean

data class ActivityIdsWrapper(var list: MutableList<ActivityActBean>)
