/*
 * Pairs a mutable list of shops with a total count that the code does not tie to the list's size.
 */
package com.evvinor.bss.workbench.data.entity

data class ParticipateShopBean(val list:MutableList<ParticipateShop>,val total:Int) {
}
