/*
 * Serializable holder for the three string fields that the new version query returns.
 */
package com.evvinor.bss.users.data.model.entity

import java.io.Serializable

data class UpdateBean(var version: String,
                      var url: String,
                      var fouceUpdate: String) : Serializable
