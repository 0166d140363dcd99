/*
 * A stateless singleton like Completed, with no data and no behavior.
 */
package com.evvinor.net.entity

object Started
