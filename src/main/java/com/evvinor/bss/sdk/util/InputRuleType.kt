/*
 * limitFilter's when has no else, so each new constant needs its own branch there.
 */
package com.evvinor.bss.sdk.util

/**
 * Input rules for setLimit: INT with N allows at most N digits; DOUBLE with a.b allows at most a
 * digits before the point and b after it (4.2 -> 9999.99).
 */
enum class InputRuleType {
    INT,
    DOUBLE
}
