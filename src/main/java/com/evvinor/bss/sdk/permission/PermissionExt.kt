/*
 * Requests three permission sets (location, camera, and storage read and write) for activities,
 * fragments or an existing RxPermissions. Every entry point ends in ask, which subscribes to
 * RxPermissions' combined request for the whole set.
 */
package com.evvinor.bss.sdk.permission

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * Permission requests through RxPermissions; each hands the grant result (true when every
 * permission asked for is granted) to the callback once.
 */

private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
private val CAMERA = arrayOf(Manifest.permission.CAMERA)
private val FILE_WRITE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * granted == true turns a null emission into false, and an error is also reported as false, so the
 * callback always gets a plain Boolean.
 */
private fun RxPermissions.ask(permissions: Array<String>, action: (Boolean) -> Unit) {
    request(*permissions).subscribe({ granted -> action(granted == true) }, { action(false) })
}

fun RxPermissions.checkLocationPermission(action: (Boolean) -> Unit) = ask(LOCATION, action)

fun checkLocationPermission(activity: FragmentActivity, action: (Boolean) -> Unit) =
    RxPermissions(activity).ask(LOCATION, action)

/**
 * JvmName avoids a clash with checkLocationPermission(FragmentActivity, Function1) above, which
 * has the same JVM signature.
 */
@JvmName("checkLocationPermissionOf")
fun FragmentActivity.checkLocationPermission(action: (Boolean) -> Unit) = checkLocationPermission(this, action)

fun captureCameraPermission(activity: FragmentActivity, action: (Boolean) -> Unit) =
    RxPermissions(activity).ask(CAMERA, action)

/**
 * Same reason as above: without it, this would share the JVM signature of
 * captureCameraPermission(activity, action).
 */
@JvmName("captureCameraPermissionOf")
fun FragmentActivity.captureCameraPermission(action: (Boolean) -> Unit) = captureCameraPermission(this, action)

fun Fragment.captureCameraPermission(action: (Boolean) -> Unit) = RxPermissions(this).ask(CAMERA, action)

fun checkFileWritePermission(activity: FragmentActivity, action: (Boolean) -> Unit) =
    RxPermissions(activity).ask(FILE_WRITE, action)

/**
 * Renamed for the same signature clash with checkFileWritePermission(activity, action).
 */
@JvmName("checkFileWritePermissionOf")
fun FragmentActivity.checkFileWritePermission(action: (Boolean) -> Unit) = checkFileWritePermission(this, action)
