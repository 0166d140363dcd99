/*
 * Puts an Observable's work on the IO pool and delivers its results on the main thread.
 */
package com.evvinor.net.scheduler

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Subscribes on the IO scheduler and delivers on the main thread; null stays null.
 */
fun <T> ioToMain(observable: Observable<T>?): Observable<T>? =
    observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())

/**
 * Both functions compile to a static ioToMain(Observable), so this one needs a different JVM name.
 */
@JvmName("ioToMainExt")
fun <T> Observable<T>?.ioToMain(): Observable<T>? = ioToMain(this)
