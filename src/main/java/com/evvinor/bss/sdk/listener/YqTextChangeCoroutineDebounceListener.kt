/*
 * Turns text edits into debounced callbacks: afterTextChanged pushes the trimmed text into a
 * StateFlow, and a coroutine in the view's lifecycleScope collects it through debounce, calling
 * onTextChanged with the latest value once delayMillis pass with no newer one. The lifecycle owner
 * is looked up once at construction; if none is found, nothing collects and edits only update the
 * flow.
 */
package com.evvinor.bss.sdk.listener

import android.text.Editable
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.evvinor.bss.sdk.ext.getLifecycleOwner
import com.evvinor.bss.sdk.log.LogUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

typealias OnTextChangedDebounce = (txt: String) -> Unit

class YqTextChangeCoroutineDebounceListener constructor(
    val view: View,
    private val delayMillis: Long = 300,
    onTextChanged: OnTextChangedDebounce? = null
) : YqTextChangeListener(), LifecycleEventObserver {
    private val _etState: MutableStateFlow<String> by lazy {
        MutableStateFlow("")
    }

    // debounce: 是一个轻量级的防抖, 在一定时间内 (delayMillis 毫秒) 内取出最后发射的一个数据; 只在该时段内做一次事件
    init {
        view.context?.getLifecycleOwner()?.let {
            it.lifecycle.addObserver(this)
            it.lifecycleScope.launch {
                _etState.debounce(delayMillis).collect {
                    if (LogUtils.isDebug()) {
                        LogUtils.logD(LogUtils.generateLog(), "Thread thread: ${Thread.currentThread()}")
                    }
                    onTextChanged?.invoke(it)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        // StateFlow skips a value equal to the current one, so adding only a trailing space
        // re-emits nothing.
        s.toString().trim().also { _etState.value = it }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (LogUtils.isDebug()) {
            LogUtils.logD(LogUtils.generateLog(), "onStateChanged source: $source; event: $event")
        }
    }
}
