package com.Synovel.common.base

/**
 * One-shot marker event signalling that the splash screen has finished.
 */
data object SplashComplete : OneTimeUIEvent
