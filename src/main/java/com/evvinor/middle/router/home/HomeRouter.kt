/*
 * Opens home-module screens through ARouter, attaching the ids and contact fields as extras before
 * navigating.
 */
package com.evvinor.middle.router.home

import com.alibaba.android.arouter.launcher.ARouter
import com.evvinor.bss.sdk.ext.notEmpty
import kotlin.jvm.JvmStatic

object HomeRouter {

    /**
     * 跳转到订单详情
     */
    @JvmStatic
    fun jumpToOrderDetailActivity(
        orderId: String,
        userId: String? = null
    ){
        // userId is attached as a Serializable extra, so the detail screen must read it under that
        // form.
        ARouter.getInstance().build("/home/OrderDetailActivity")
            .withString("orderId", orderId)
            .withSerializable("userId", userId)
            .navigation()
    }

    /**
     * 跳转到今日笔记
     * userId 需要添加笔记的对象角色Id
     * 当oldId为空的时候，代表新增笔记，若不为空，则为编辑笔记
     */
    fun jumpTodayNoteView(userId: String? = null,oldId: String? = null,phone:String?=null,name:String?=null){
        // A null or empty oldId means a new note, as the doc comment says.
        ARouter.getInstance().build("/home/TodayNoteActivity")
            .withString("userId",userId)
            .withString("oldId",oldId.notEmpty())
            .withString("phone", phone)
            .withString("name", name)
            .navigation()
    }

}
