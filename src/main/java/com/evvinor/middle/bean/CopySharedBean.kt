/*
 * Carries one nullable shareContent string; unlike the neighbouring beans, it is not Serializable.
 */
package com.evvinor.middle.bean

data class CopySharedBean(
    val shareContent: String?
)
