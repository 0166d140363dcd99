/*
 * Returns the ViewModel scoped to an activity or fragment through ViewModelProvider. Every other
 * function here ends in the two-argument viewModel, so repeated calls with the same owner and
 * class return the same instance until the owner's store is cleared.
 */
package com.evvinor.bss.sdk.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner's (activity's or fragment's) ViewModel of class [clazz], made on first use.
 */
fun <T : ViewModel> viewModel(owner: ViewModelStoreOwner, clazz: Class<T>): T =
    ViewModelProvider(owner).get(clazz)

/**
 * JvmName keeps this extension apart from the top-level viewModel(owner, clazz), which has the
 * same JVM parameters once the receiver becomes the first argument.
 */
@JvmName("viewModelOf")
fun <T : ViewModel> ViewModelStoreOwner.viewModel(clazz: Class<T>): T = viewModel(this, clazz)

inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel(): T = viewModel(this, T::class.java)

@JvmName("viewModelFor")
inline fun <reified T : ViewModel> viewModel(owner: ViewModelStoreOwner): T = viewModel(owner, T::class.java)

fun <T : ViewModel> ViewModelStoreOwner.getViewModel(clazz: Class<T>): T = viewModel(this, clazz)

@JvmName("getViewModelOf")
fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, clazz: Class<T>): T = viewModel(owner, clazz)
