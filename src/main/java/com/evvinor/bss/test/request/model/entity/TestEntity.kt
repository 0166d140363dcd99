/*
 * Immutable holder pairing an integer cid and a name with a list of Article values.
 */
package com.evvinor.bss.test.request.model.entity

data class TestEntity(
    val articles: List<Article>,
    val cid: Int,
    val name: String
)
