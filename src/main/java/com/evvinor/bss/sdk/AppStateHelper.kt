/*
 * Shared flag for code that needs the current app state without subscribing.
 */
package com.evvinor.bss.sdk

/**
 * App foreground/background state; ApplicationLifeManager posts [Message] values on EventBus.
 */
object AppStateHelper {

    enum class Message {
        FOREGROUNDED,
        BACKGROUNDED
    }

    @Volatile
    var isForeground: Boolean = false
        internal set
}
