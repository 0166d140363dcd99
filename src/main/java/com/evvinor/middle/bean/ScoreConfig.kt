/*
 * Pairs a name with a rule string; both are nullable and default to null when omitted.
 */
package com.evvinor.middle.bean

data class ScoreConfig(val name: String? = null,val rule: String? = null)
