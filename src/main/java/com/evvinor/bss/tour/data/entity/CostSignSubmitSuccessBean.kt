/*
 * Serializable wrapper around one non-null activitySignId string.
 */
package com.evvinor.bss.tour.data.entity

import java.io.Serializable

class CostSignSubmitSuccessBean(val activitySignId: String):Serializable
