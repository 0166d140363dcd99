/*
 * Wraps a list of DealerEntity values in one data class, which gives value-based equality and
 * copy.
 */
package com.evvinor.bss.workbench.data.entity

import com.evvinor.middle.bean.DealerEntity

data class DesignatedDealerBean(val dealerList: List<DealerEntity>)
