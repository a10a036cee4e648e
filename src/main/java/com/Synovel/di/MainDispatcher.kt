/*
 * Qualifier that selects DispatcherModule's Dispatchers.Main binding.
 */
package com.Synovel.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
