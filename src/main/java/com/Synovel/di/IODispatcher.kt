/*
 * Qualifier that selects DispatcherModule's Dispatchers.IO binding.
 */
package com.Synovel.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IODispatcher
