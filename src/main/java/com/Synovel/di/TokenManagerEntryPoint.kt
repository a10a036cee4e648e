/*
 * Gives non-injected code the singleton component's TokenManager, fetched through a Hilt entry
 * point accessor.
 */
package com.Synovel.di

import com.Synovel.common.utils.network.TokenManager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface TokenManagerEntryPoint {
    fun tokenManager(): TokenManager
}
