package com.evvinor.bss.sdk.base.adapter.expand

/**
 * @Desc 可展开的List的需要的实体
 */

data class BaseExpandEntity<GroupBean, ChildBean>(val groupBean: GroupBean, val childList: List<ChildBean>?)
