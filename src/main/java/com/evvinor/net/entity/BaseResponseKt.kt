package com.evvinor.net.entity

/**
 * Zero is the success code; every other code here means a specific failure.
 */
const val CODE = 0

/**
 * 401登陆被挤
 */
const val ERROR_CODE_401 = 401

/**
 * 错误请求
 */
const val ERROR_CODE_400 = 400

/**
 * 未认证登录
 */
const val ERROR_CODE_10001 = 10001

/**
 * 身份信息有误
 */
const val ERROR_CODE_20001 = 20001

/**
 * 已认证
 * The user have auth already
 */
const val ERROR_CODE_20002 = 20002

/**
 * 重复支付的提示
 */
const val ERROR_CODE_20003 = 20003

/**
 * 账号错误
 */
const val ERROR_CODE_20004 = 20004

/**
 * 帐号在本平台已被绑定
 */
const val ERROR_CODE_20005 = 20005

/**
 * 帐号或密码不正确
 */
const val ERROR_CODE_20006 = 20006

/**
 * 未串码
 */
const val ERROR_CODE_20008 = 20008

/**
 * 当天金额已达上限
 */
const val ERROR_CODE_20104 = 20104

/**
 * token验证
 */
const val ERROR_CODE_20105 = 20105

/**
 * 消费收款码已失效
 */
const val ERROR_CODE_20106 = 20106

/**
 * 支付密码验证
 */
const val ERROR_CODE_20107 = 20107

/**
 * 商户未签约
 */
const val ERROR_CODE_20204 = 20204

/**
 * 支付方式错误
 */
const val ERROR_CODE_20246 = 20246

/**
 * 请填写真实身份证
 */
const val USER_NOT_EXISTENCE = 20007

/**
 * 商品已下架
 */
const val SHOP_OFF_THE_SHELF = 20100

/**
 * 售后单是否存在
 */
const val FEE_EXCEED_CODE_20254 = 20254


// 售后申请提交中的支付信息汇总不一致
const val DEALER_INEQUALITY_ERROR_20247 = 20247

// 售后申请汇总超限
const val FEE_PARTICIPATION_SUMMARY_OVER = 20255
// 售后申请已存在
const val FEE_APPLY_REPEAT = 22000
// 商户型与商家型交易参与方不一致
const val DEALER_DIFFERENT = 22003
// 该礼品卡已经核销成功
const val CORRECT_QR_CODE = 23012
// 辅助防卫不存在
const val HELP_DEFENSE_NOT_EXISTENCE = 23006
// 不在辅助区域或距离过远
const val NOT_ENOUGH_DISTANCE = 23007
// 券码已过期
const val BE_OVERDUE = 23008
// 该视图无法点击
const val NO_PERMISSION = 23009
// 不可重置的密码
const val NON_RESETTABLE = 23010
//举报重复
const val REPORT_REPEAT_ERROR = 601
