package com.evvinor.middle.photo

/**
 * 所有涉及上传的任务都通过这3种状态表现
 * -1 上传中，1 失败，0 上传成功
 */
const val UPLOAD_LOADING = -1


/**
 * 失败
 */
const val UPLOAD_FAULT = 1

/**
 * 上传成功
 */
const val UPLOAD_SUCCESS = 0
