/*
 * A stateless singleton, so every reference shares one instance.
 */
package com.evvinor.net.entity

object Completed
