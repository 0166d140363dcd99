/*
 * Gives RxJava's CompletableObserver empty defaults, so subclasses override only the callbacks
 * they need; errors are printed, not rethrown.
 */
package com.evvinor.bss.sdk.wrapper

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable

open class CompletableObserverAdapter : CompletableObserver {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }

    override fun onError(t: Throwable) {
        t.printStackTrace()
    }

}
