/*
 * Serializable, mutable holder for a dealer's name, id and checked flag.
 */
package com.evvinor.bss.users.views.act.dealer

import java.io.Serializable

data class Dealer(var name: String, var id: String, var checked: Boolean) : Serializable {

}
