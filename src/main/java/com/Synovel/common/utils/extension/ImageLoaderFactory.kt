/*
 * Builds and caches one Coil ImageLoader that decodes SVGs and sends a bearer token with each
 * image request. The loader is built on the first getSvgImageLoader call and then reused, so
 * contexts passed to later calls are ignored. clearCaches empties its memory and disk caches and
 * does nothing if no loader exists yet.
 */
package com.Synovel.common.utils.extension

import android.content.Context

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache

import com.Synovel.common.utils.network.TokenManager
import com.Synovel.di.TokenManagerEntryPoint

import dagger.hilt.android.EntryPointAccessors

import okhttp3.OkHttpClient

object ImageLoaderFactory {
    private const val DISK_CACHE_SIZE = 100L * 1024 * 1024 // 100MB

    private var svgImageLoader: ImageLoader? = null

    fun getSvgImageLoader(context: Context): ImageLoader {
        // The second null check inside the lock stops two threads that both saw null from building
        // two loaders.
        return svgImageLoader ?: synchronized(this) {
            svgImageLoader ?: buildSvgImageLoader(context).also { svgImageLoader = it }
        }
    }

    private fun buildSvgImageLoader(context: Context): ImageLoader {
        val cacheDir = context.cacheDir.resolve("svg_image_cache")

        val tokenManager = getTokenManager(context)

        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val original = chain.request()
                val requestBuilder = original.newBuilder()
                // The token is read on every request, so a refreshed token is used without
                // rebuilding the loader.
                requestBuilder.addHeader("Authorization", "Bearer ${tokenManager.getToken()}")
                chain.proceed(requestBuilder.build())
            }
            .build()

        return ImageLoader.Builder(context)
            .okHttpClient(client)
            .components {
                add(SvgDecoder.Factory())
            }
            .memoryCache {
                // Memory use is capped at a quarter of what Coil judges available. On disk, images
                // are kept up to 100MB, and respectCacheHeaders(false) keeps them regardless of
                // server cache headers.
                MemoryCache.Builder(context)
                    .maxSizePercent(0.25)
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(cacheDir)
                    .maxSizeBytes(DISK_CACHE_SIZE)
                    .build()
            }
            .respectCacheHeaders(false)
            .build()
    }

    private fun getTokenManager(context: Context): TokenManager {
        val applicationContext = context.applicationContext
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            TokenManagerEntryPoint::class.java
        )
        return hiltEntryPoint.tokenManager()
    }

    fun clearCaches() {
        svgImageLoader?.apply {
            memoryCache?.clear()
            diskCache?.clear()
        }
    }
}
