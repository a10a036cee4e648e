/*
 * A single logger object that sends every call to the matching Timber level. log, d and debug log
 * at debug level; i and info at info level; warn at warn level; and e, error and record at error
 * level.
 */
package com.Synovel.common.utils

import timber.log.Timber

/**
 * The app's log, written through Timber; it shows nothing until a tree is planted.
 */
object Logger {
    /**
     * Gives Java callers a static field, Logger.instance, for the object.
     */
    @JvmField
    val instance: Logger = this

    /**
     * Tags only the next message logged on this thread.
     */
    fun tag(tag: String): Logger = apply { Timber.tag(tag) }

    fun log(message: String) = Timber.d(message)

    fun d(message: String) = Timber.d(message)

    fun d(t: Throwable, message: String) = Timber.d(t, message)

    /**
     * The arguments fill format placeholders in the message, as Timber formats them.
     */
    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun i(message: String) = Timber.i(message)

    fun info(message: String) = Timber.i(message)

    fun warn(message: String) = Timber.w(message)

    fun e(t: Throwable, message: String) = Timber.e(t, message)

    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    fun error(t: Throwable, message: String) = Timber.e(t, message)

    /**
     * The message may be null, in which case only the throwable is passed to Timber.
     */
    fun record(t: Throwable, message: String? = null) = Timber.e(t, message)
}
