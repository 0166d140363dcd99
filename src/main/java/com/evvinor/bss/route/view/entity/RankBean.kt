/*
 * An immutable record pairing an integer rank with a name and an integer count.
 */
package com.evvinor.bss.route.view.entity

data class RankBean(val rank: Int, val name: String, val count: Int)
