/*
 * Declares an empty class with no fields, parameters or members.
 */
package com.evvinor.bss.fan.data.entity

class MineDeviceBean
