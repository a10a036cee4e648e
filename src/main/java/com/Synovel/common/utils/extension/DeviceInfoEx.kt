package com.Synovel.common.utils.extension

/**
 * The device model as the feedback form sends it.
 */
fun getDeviceInfo(): String = getDeviceName()
