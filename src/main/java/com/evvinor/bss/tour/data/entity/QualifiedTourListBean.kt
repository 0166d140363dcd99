/*
 * Wraps a nullable, mutable list of QualifiedTourList entries.
 */
package com.evvinor.bss.tour.data.entity

data class QualifiedTourListBean(val list:MutableList<QualifiedTourList>?)
