/*
 * Coroutine context element that receives exceptions that coroutines running with it do not
 * handle. It logs each exception's message at ERROR level through BannerZoneManager.log and does
 * not rethrow.
 */
package net.lordevan.mobile.ads.ads.banner

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.lordevan.mobile.ads.api.LogLevel

internal class UncaughtExceptionHandler(key: CoroutineExceptionHandler.Key, val manager: BannerZoneManager) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the message is kept: the exception's type and stack trace are dropped, and a null
        // message prints as "null".
        manager.log("Uncaught exception: ${exception.message}", LogLevel.ERROR)
    }
}
