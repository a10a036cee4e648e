/*
 * Qualifier that selects DispatcherModule's Dispatchers.Default binding.
 */
package com.Synovel.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher
