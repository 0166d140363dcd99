/*
 * Read-only, Serializable record of one user's profile, with every property non-null; saveUserInfo
 * reads it to fill UserDao.
 */
package com.evvinor.middle.bean

import java.io.Serializable

/**
 * saveUserInfo does not pass on authCode, our, status, validateState or newApp.
 */
data class UserInfoEntity(
    val authCode: Int,
    val clientCode: String,
    val clientName: String,
    val deptName: String,
    val gender: Int,
    val id: String,
    val leaderName: String,
    val name: String,
    val our: Boolean,
    val phone: String,
    val position: String,
    val hasPwd: String,
    val status: Int,
    val type: Int,
    val createdAt: String,
    val validateState: Int,
    val token: String,
    val userMasterId: String,
    val isGrassroots: Boolean,
    val newApp: Boolean
) : Serializable
