/*
 * Runs every read and write of one file on a single thread per persister, in submission order. A
 * persist followed by obtainData therefore reads what was just written. Callbacks run on that
 * worker thread, so callers updating UI must post back themselves.
 */
package com.evvinor.bss.sdk.io

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Reads and writes one text file off the calling thread. All work for one persister runs in order
 * on its own thread; each result is handed to the callback on that thread.
 */
class AsyncDataPersister(private val file: File) {

    /**
     * Daemon threads don't keep the JVM from exiting, and the name carries the file name.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "AsyncDataPersister-${file.name}").apply { isDaemon = true }
    }

    /** Replaces the file's content with [content]; the callback gets true when it was written. */
    fun persist(content: String?, callback: (Boolean) -> Unit) {
        // Null content writes an empty file instead of skipping the write.
        executor.execute { callback(write(content ?: "", false)) }
    }

    /** Adds [content] as a new line at the end of the file. */
    fun persistAppend(content: String?, callback: (Boolean) -> Unit) {
        // Each call adds one line ending in a line break; null appends only the break.
        executor.execute { callback(write((content ?: "") + "\n", true)) }
    }

    /** The file's content, or null when there is no file or it can't be read. */
    fun obtainData(callback: (String?) -> Unit) {
        executor.execute {
            val text = try {
                // readText defaults to UTF-8, as do the write helpers below, so content
                // round-trips unchanged.
                if (file.exists()) file.readText() else null
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            callback(text)
        }
    }

    /** Empties the file; the callback gets true when it is empty (or absent) afterwards. */
    fun emptyContent(callback: (Boolean?) -> Unit) {
        executor.execute {
            val done = try {
                // An absent file stays absent and still counts as success.
                if (file.exists()) file.writeText("")
                true
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
            callback(done)
        }
    }

    private fun write(text: String, append: Boolean): Boolean = try {
        // Parent directories are created first so a write into a new folder can succeed. The
        // mkdirs result is ignored; a real failure comes from the write and becomes false.
        file.parentFile?.mkdirs()
        if (append) file.appendText(text) else file.writeText(text)
        true
    } catch (e: Throwable) {
        e.printStackTrace()
        false
    }
}
