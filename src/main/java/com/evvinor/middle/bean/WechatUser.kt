/*
 * Serializable record pairing a user id with a WeChat name and phone.
 */
package com.evvinor.middle.bean

import java.io.Serializable

data class WechatUser(
    val id: String,
    val wechatName: String,
    val wechatPhone: String
): Serializable
