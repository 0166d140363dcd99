package com.evvinor.bss.users.utils

/** 登陆模式
 */
enum class LoginMode {
    /**
     * Sign in with account password.
     */
    LOGIN_MODE_PASSWORD,  //密码登陆
    /**
     * Sign in with SMS verification code.
     */
    LOGIN_MODE_CAPTCHA,//验证码登陆
}
