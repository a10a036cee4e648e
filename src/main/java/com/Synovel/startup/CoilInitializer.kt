package com.Synovel.startup

import android.app.ActivityManager
import android.content.Context

import androidx.startup.Initializer

import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy

import timber.log.Timber

/**
 * App Startup initializer for Coil image loading library.
 * Sets up global ImageLoader configuration with memory and disk caching.
 *
 * This initializer is responsible for:
 * - Creating a properly configured ImageLoader instance
 * - Setting it as the global Coil ImageLoader singleton
 */
class CoilInitializer : Initializer<ImageLoader> {

    override fun create(context: Context): ImageLoader {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
            as ActivityManager

        // Low-RAM devices get 10% of the app's memory for decoded images instead of 25%.
        val maxMemoryPercent = if (activityManager.isLowRamDevice) 0.10 else 0.25

        val imageLoader = ImageLoader.Builder(context)
            .memoryCache {
                MemoryCache.Builder(context)
                    .maxSizePercent(maxMemoryPercent)
                    .build()
            }
            .diskCache {
                // The disk cache lives under cacheDir, so the system may clear it, and is capped
                // at 2% of available disk space.
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache"))
                    .maxSizePercent(0.02)
                    .build()
            }
            .networkCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .respectCacheHeaders(true)
            .build()

        // Set as global Coil singleton
        Coil.setImageLoader(imageLoader)

        Timber.d("Coil initialized via App Startup")

        return imageLoader
    }

    /**
     * Empty list means this can run in any order relative to other startup initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // No dependencies - Coil initializes independently
        return emptyList()
    }
}
