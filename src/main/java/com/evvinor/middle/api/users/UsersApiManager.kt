/*
 * Holds one relative request path, the list of failed batch fee applications.
 */
package com.evvinor.middle.api.users

object UsersApiManager {

    // 批量费用申请记录
    const val API_FEE_BATCH_APPLY_RECORD = "tour/home/activity/fee/apply_fail/list/v1"

}
