package com.evvinor.bss.home.data.entity

/**
 * One message. messageType 2 links to a detail screen picked by type (1 order, 2 tour record,
 * 3 cost sign, 5 photo) with operateId as that record's id; readState 1 means read.
 */
data class MessageChildBean(
    val messageId: String?,
    val messageType: Int?,
    val type: Int?,
    val operateId: String?,
    val title: String?,
    val content: String?,
    val time: String?,
    val readState: Int?
)
