/*
 * Reads the test server's in-memory store by reflection, so tests can see what it holds and put
 * back what they changed. The store is looked up again on each access, so every read sees the live
 * collections the server serves.
 */
package com.evvinor.bss.users

import com.evvinor.bss.TestBackend
import com.google.gson.JsonObject

/**
 * Reads the stand-in's store (one server serves every test class of the run), so a test can check what it now
 * holds and put back what it changed.
 */
object StandIn {
    /**
     * The server's private "store" field is read by reflection on every access.
     */
    private val store: Any
        get() = TestBackend.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(TestBackend.server)

    @Suppress("UNCHECKED_CAST")
    fun all(coll: String): MutableList<JsonObject> {
        val data = store.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(store) as Map<String, MutableList<JsonObject>>
        // A collection name missing from the store fails with a NullPointerException.
        return data[coll]!!
    }

    val config: JsonObject
        get() = store.javaClass.getDeclaredField("config").apply { isAccessible = true }.get(store) as JsonObject

    /**
     * The first user whose phone matches, or null; a user without a phone is skipped.
     */
    fun user(phone: String): JsonObject? = all("users").firstOrNull { it.get("phone")?.asString == phone }

    /** Snapshots the users collection; the returned function puts it back as it was. */
    fun keepUsers(): () -> Unit {
        // Deep copies keep the snapshot unchanged when tests edit the live objects.
        val saved = all("users").map { it.deepCopy() }
        return {
            val users = all("users")
            // The live list is refilled in place, so the server keeps the same list instance.
            users.clear()
            users.addAll(saved)
        }
    }
}
