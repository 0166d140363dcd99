package com.evvinor.bss.route.data.entity

/**
 * 取消
 */
const val STATUS_CODE_CANCEL = 0

/**
 * 确认
 */
const val STATUS_CODE_CONFIRM = 1

/**
 * 已发货
 */
const val STATUS_CODE_DELIVERY = 2

/**
 * 已收货
 */
const val STATUS_CODE_RECEIVE = 3


/**
 * 已完成
 */
const val STATUS_CODE_DONE = 4
