/*
 * An IOException subclass that carries a message and its underlying cause.
 */
package com.evvinor.net.decorator.interceptor

import java.io.IOException

class IOExceptionWrapper(message: String, cause: Throwable) : IOException(message, cause)
