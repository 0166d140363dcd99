/*
 * Holds the router path string for the phone-validation screen.
 */
package com.evvinor.middle.router.users

/**
 * Route paths of the users group (see ARouter$$Group$$users).
 */
object UsersPaths {
    const val VALID_PHONE_ACTIVITY = "/users/ValidatePhoneActivity"
}
