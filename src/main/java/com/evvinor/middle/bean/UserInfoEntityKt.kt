/*
 * Copies a UserInfoEntity into UserDao with one put call per field; the JvmName annotation sets
 * the Java class name for these functions.
 */
@file:JvmName("UserInfoEntityKt")

package com.evvinor.middle.bean

import com.evvinor.bss.sdk.dao.UserDao
import com.evvinor.bss.sdk.ext.isNotNullNorEmpty

fun saveUserInfo(userInfo: UserInfoEntity) {
    UserDao.putId(userInfo.id)
    UserDao.putDeptName(userInfo.deptName)
    UserDao.putGender(userInfo.gender)
    UserDao.putLeaderName(userInfo.leaderName)
    UserDao.putName(userInfo.name)
    UserDao.putPhone(userInfo.phone)
    UserDao.putPosition(userInfo.position)
    UserDao.putType(userInfo.type)
    UserDao.putCreatedAt(userInfo.createdAt)
    UserDao.putClientCode(userInfo.clientCode)
    UserDao.putClientName(userInfo.clientName)
    UserDao.putPwdFlag(userInfo.hasPwd)
    UserDao.putIsGrassroots(userInfo.isGrassroots)
    UserDao.putUserMasterId(userInfo.userMasterId)
    // putToken runs only when isNotNullNorEmpty() is true, so an empty token does not replace the
    // stored one.
    if (userInfo.token.isNotNullNorEmpty()) {
        UserDao.putToken(userInfo.token)
    }
}
