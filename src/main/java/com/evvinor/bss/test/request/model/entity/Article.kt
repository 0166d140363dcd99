package com.evvinor.bss.test.request.model.entity

/**
 * One entry of TestEntity.articles; nothing reads its fields, the test screen only logs the entity.
 */
data class Article(
    val title: String? = null
)
