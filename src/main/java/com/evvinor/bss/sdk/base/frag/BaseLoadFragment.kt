/*
 * Forwards pull-to-refresh and load-more callbacks from refreshLayout to the overridable
 * refreshListener and loadMoreListener. Their default bodies only log, and only when
 * LogUtils.isDebug is true. A subclass must assign refreshLayout before onViewCreated runs,
 * because the wiring happens once there. If refreshLayout is still null at that point, no refresh
 * starts and no listener is set.
 */
package com.evvinor.bss.sdk.base.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evvinor.bss.sdk.R
import com.evvinor.bss.sdk.log.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @Desc 要使用上拉加载,下拉刷新功能的Fragment可以继承此Fragment
 */

abstract class BaseLoadFragment : BaseFragment() {

    /**
     * This flag is read only in onViewCreated, so setting it after that has no effect.
     */
    open var autoRefresh = false
    var refreshLayout: RefreshLayout? = null

    open fun refreshListener(refreshLayout: RefreshLayout) {
        if (LogUtils.isDebug()) {
            LogUtils.logD("${LogUtils.generateLog()}", "RefreshLayout refreshListener")
        }

    }

    open fun loadMoreListener(refreshLayout: RefreshLayout) {
        if (LogUtils.isDebug()) {
            LogUtils.logD("${LogUtils.generateLog()}", "RefreshLayout loadMoreListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (autoRefresh) {
            refreshLayout?.autoRefresh()
        }

        refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                refreshListener(it)
            }
        })

        refreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                loadMoreListener(it)
            }
        })

        // Inflates R.layout.activity_home into targetView when getRootView has set one. With no
        // target set, nothing is added.
        targetView?.addView(LayoutInflater.from(context).inflate(R.layout.activity_home,null))
    }

    /**
     * Returns a new blank View on each call, built with the fragment's context.
     */
    fun addEmptyView() = View(context)

    private var targetView: ViewGroup? = null
    private fun getRootView(targetView: ViewGroup?) {
        this.targetView = targetView
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (LogUtils.isDebug()) {
            LogUtils.logD("${LogUtils.generateLog()}", "BaseLoadFragment onHiddenChanged hidden:$hidden")
        }
    }

    override fun onResume() {
        super.onResume()
        if (LogUtils.isDebug()) {
            LogUtils.logD("${LogUtils.generateLog()}", "BaseLoadFragment onResume")
        }
    }
}
