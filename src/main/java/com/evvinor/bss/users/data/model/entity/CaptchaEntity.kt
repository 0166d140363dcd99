/*
 * Mutable error, message and body strings from the register and captcha calls.
 */
package com.evvinor.bss.users.data.model.entity

data class CaptchaEntity(
    var error: String,  /*状态*/
    var message: String,    /*消息*/
    var body: String /*内容*/
)
