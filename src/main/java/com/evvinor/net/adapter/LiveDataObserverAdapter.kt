/*
 * Rx Observer that turns one request's events into LiveData updates: onSubscribe marks the start,
 * onNext stores the item, onError stores an Error, and onComplete marks the end. Each optional
 * target is skipped when null. All writes go through set, which picks the call that is legal on
 * the current thread.
 */
package com.evvinor.net.adapter

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.evvinor.net.entity.BaseResponse
import com.evvinor.net.entity.Completed
import com.evvinor.net.entity.Error
import com.evvinor.net.entity.EventLoginOutEntity
import com.evvinor.net.entity.LOGIN_OUT
import com.evvinor.net.entity.OBSERVER_SUBSCRIBE
import com.evvinor.net.entity.Started
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

/**
 * Feeds an Rx stream into LiveData: each item goes to [liveData] (any MutableLiveData, since the
 * callers' LiveData and service types differ in the nullability of their type arguments); a
 * failure goes to [error] as [Error] (the HTTP code, or OBSERVER_SUBSCRIBE for other failures);
 * [start] / [complete] get the Started / Completed markers. A 401 (session taken over or lapsed)
 * is also posted on EventBus as EventLoginOutEntity(LOGIN_OUT, message).
 */
class LiveDataObserverAdapter<T> @JvmOverloads constructor(
    private val liveData: MutableLiveData<*>,
    private val error: MutableLiveData<in Error>? = null,
    private val start: MutableLiveData<in Started>? = null,
    private val complete: MutableLiveData<in Completed>? = null
) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
        start?.let { set(it, Started) }
    }

    override fun onNext(t: T) {
        // A body-level log-out code is broadcast, but the response is still stored, so observers
        // of liveData receive it as well.
        if (t is BaseResponse<*> && t.error == LOGIN_OUT) {
            EventBus.getDefault().post(EventLoginOutEntity(LOGIN_OUT, t.message))
        }
        @Suppress("UNCHECKED_CAST")
        set(liveData as MutableLiveData<Any?>, t)
    }

    override fun onError(e: Throwable) {
        if (e is HttpException && e.code() == LOGIN_OUT) {
            EventBus.getDefault().post(EventLoginOutEntity(LOGIN_OUT, e.message()))
        }
        // Non-HTTP failures, such as a timeout or a parse error, get OBSERVER_SUBSCRIBE, while a
        // 404 answer keeps 404.
        val code = if (e is HttpException) e.code() else OBSERVER_SUBSCRIBE
        error?.let { set(it, Error(code, e.message ?: "")) }
    }

    override fun onComplete() {
        complete?.let { set(it, Completed) }
    }

    private fun <V> set(target: MutableLiveData<in V>, value: V) {
        // setValue throws off the main thread, so other threads use postValue. postValue keeps
        // only the latest pending value, so two quick posts may reach observers as one.
        if (Looper.myLooper() == Looper.getMainLooper()) target.value = value else target.postValue(value)
    }
}
