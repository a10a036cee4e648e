/*
 * Qualifier shared by ServiceModule's token-refresh Retrofit and the SynovelApi built from it.
 */
package com.Synovel.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class TokenRefreshApi
