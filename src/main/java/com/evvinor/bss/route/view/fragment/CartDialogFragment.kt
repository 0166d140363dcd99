/*
 * Holds two private string keys for entries in a fragment argument bundle.
 */
package com.evvinor.bss.route.view.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
