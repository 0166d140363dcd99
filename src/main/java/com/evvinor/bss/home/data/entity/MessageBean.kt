package com.evvinor.bss.home.data.entity

/**
 * One page of home messages.
 */
data class MessageBean(
    val isLastPage: Boolean?,
    val total: String?,
    val list: List<MessageChildBean>?
)
