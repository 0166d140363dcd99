/*
 * Base for the Today Note tabs, giving each subclass cached access to its hosting
 * TodayNoteActivity and requiring three list-building hooks.
 */
package com.evvinor.bss.home.view.fragment

import com.evvinor.bss.home.view.activity.TodayNoteActivity
import com.evvinor.bss.sdk.base.frag.BaseFragment

/**
 * 今日笔记 Tab 页面 Fragment 基类
 */
abstract class TodayNoteTabFragment : BaseFragment() {

    /**
     * Renames the property getter on the JVM so it does not clash with the explicit
     * getParentActivity below.
     */
    @get:JvmName("parentActivityValue")
    val parentActivity: TodayNoteActivity? by lazy {
        // Lazy caches its first result, so a read made before attachment stays null for this
        // instance.
        activity as? TodayNoteActivity
    }

    fun getParentActivity() = parentActivity

    // 保存listItem与Tab导航栏数据
    abstract fun addStatisticsHeaderList()

    // 保存listItem-搜索用户
    abstract fun addSearchHeaderList()

    // 保存listItem-空布局
    abstract fun addEmptyList()
}
