/*
 * Holds a name, id and address as mutable strings; copies and equality compare all three.
 */
package com.evvinor.bss.route.view.entity

data class StoreHistoryBean(var name: String, var id: String, var address: String)
