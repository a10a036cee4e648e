/*
 * Extension functions that start Coil image loads into an ImageView, plus a tint helper. Each
 * loader builds an ImageRequest that targets the view and enqueues it, so the image arrives
 * asynchronously. The general loaders use the app's default Coil loader and share one placeholder
 * drawable. loadChartSvg instead uses a separate SVG loader, keys its request by asset, period and
 * a time bucket from SvgCacheManager, and draws through SmartImageViewTarget so an unchanged chart
 * is not redrawn.
 */
package com.Synovel.common.utils.extensions

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import coil.Coil
import coil.decode.DataSource
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.Synovel.R
import com.Synovel.common.utils.BackendUrl
import com.Synovel.common.utils.extension.ImageLoaderFactory
import com.Synovel.common.utils.extension.SvgCacheManager
import timber.log.Timber

/**
 * A null color removes the tint list so the drawable shows its own colors; otherwise SRC_ATOP
 * paints the color only over the drawable's opaque pixels, keeping its shape.
 */
fun ImageView.setTint(color: Int?) {
    if (color == null) ImageViewCompat.setImageTintList(this, null)
    else {
        ImageViewCompat.setImageTintMode(this, PorterDuff.Mode.SRC_ATOP)
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
    }
}

/**
 * A null image shows the fallback drawable and a failed load shows the error drawable, so a
 * missing or broken URL still ends on the placeholder; FILL scales the image to cover the view.
 */
fun ImageView.loadImage(image: String?) {
    val imageLoader = Coil.imageLoader(this.context)
    val request = ImageRequest.Builder(this.context)
        .data(image).target(this).apply {
            placeholder(R.drawable.image_placeholder)
            fallback(R.drawable.image_placeholder)
            error(R.drawable.image_placeholder)
            crossfade(true)
            scale(Scale.FILL)
        }.build()
    imageLoader.enqueue(request)
}

fun ImageView.loadImageWithFitScale(image: String?) {
    // Null or empty input skips Coil entirely and sets the placeholder at once; FIT keeps the
    // whole image inside the view instead of cropping it.
    if (!image.isNullOrEmpty()) {
        val imageLoader = Coil.imageLoader(this.context)
        val request = ImageRequest.Builder(this.context)
            .data(image).target(this).apply {
                placeholder(R.drawable.image_placeholder)
                fallback(R.drawable.image_placeholder)
                error(R.drawable.image_placeholder)
                crossfade(true)
                scale(Scale.FIT)
            }.build()
        imageLoader.enqueue(request)
    } else {
        this.setImageResource(R.drawable.image_placeholder)
    }
}

/**
 * With the default null placeHolder nothing is shown while loading or for a null image, and no
 * error drawable is set.
 */
fun ImageView.loadImageCircle(image: String?, placeHolder: Drawable? = null) {
    val imageLoader = Coil.imageLoader(this.context)
    val request = ImageRequest.Builder(this.context)
        .data(image)
        .target(this)
        .crossfade(true)
        .scale(Scale.FILL)
        .fallback(placeHolder)
        .placeholder(placeHolder)
        .transformations(CircleCropTransformation())
        .build()
    imageLoader.enqueue(request)
}

/**
 * Coil applies the radius, in pixels, to all four corners alike; unlike loadImage, no error
 * drawable is set.
 */
fun ImageView.loadImageRounded(image: String?, radius: Float) {
    val imageLoader = Coil.imageLoader(this.context)
    val request = ImageRequest.Builder(this.context)
        .data(image)
        .target(this)
        .placeholder(R.drawable.image_placeholder)
        .fallback(R.drawable.image_placeholder)
        .scale(Scale.FILL)
        .transformations(RoundedCornersTransformation(radius))
        .build()
    imageLoader.enqueue(request)
}

fun ImageView.loadChartSvg(
    assetKey: String, period: String,
    @DrawableRes error: Int? = null,
    forceRefresh: Boolean = false,
    enableCrossfade: Boolean? = null, // NULL = auto-detect
    crossfadeDuration: Int = 300
) {
    val svgUrl = BackendUrl.resolve("https://www.sparklines.example/sparkline_image/$assetKey?duration=$period")
    
    val cacheInfo = SvgCacheManager.getCacheInfo(svgUrl, forceRefresh)
    // The bucket timestamp is part of the key, so each asset, period and bucket gets its own
    // memory and disk entry: asset ABC, period 1d and bucket 1700000000 give ABC_1d_1700000000,
    // and a new bucket misses the old entry.
    val cacheKey = "${assetKey}_${period}_${cacheInfo.bucketTimestamp}"
    
    // When a refresh is needed both caches become WRITE_ONLY, so the request skips any cached
    // copy, fetches the SVG and stores the fresh result under the same key.
    val memoryPolicy = if (cacheInfo.needsRefresh) {
        CachePolicy.WRITE_ONLY  // Write to cache, don't read
    } else {
        CachePolicy.ENABLED     // Normal caching
    }
    
    val diskPolicy = if (cacheInfo.needsRefresh) {
        CachePolicy.WRITE_ONLY
    } else {
        CachePolicy.ENABLED
    }
    
    // Auto-enable crossfade for refreshes
    val useCrossfade = enableCrossfade ?: cacheInfo.needsRefresh
    
    val request = ImageRequest.Builder(this.context)
        .data(svgUrl)
        .memoryCacheKey(cacheKey)
        .diskCacheKey(cacheKey)
        .target(SmartImageViewTarget(this, useCrossfade, crossfadeDuration))
        .scale(Scale.FILL)
        .memoryCachePolicy(memoryPolicy)
        .diskCachePolicy(diskPolicy)
        .apply { error?.let { error(it) } }
        .listener(
            onStart = { },
            onSuccess = { _, result ->
                val sourceName = when (result.dataSource) {
                    DataSource.MEMORY_CACHE -> "MEMORY CACHE"
                    DataSource.DISK -> "DISK CACHE"
                    DataSource.NETWORK -> "NETWORK"
                    else -> "UNKNOWN"
                }
                Timber.d("SVG loaded from: $sourceName | Asset: $assetKey | Period: $period | Bucket: ${cacheInfo.bucketTimestamp}")
                
                if (result.dataSource == DataSource.NETWORK) {
                    // Only a network fetch reports the URL and bucket back to SvgCacheManager;
                    // memory and disk hits are only logged.
                    SvgCacheManager.markAsLoaded(svgUrl, cacheInfo.bucketTimestamp)
                }
            },
            onError = { _, result ->
                Timber.e("SVG load failed | Asset: $assetKey | Period: $period | Error: ${result.throwable.message}")
            },
            onCancel = { }
        )
        .build()
    
    // The request goes to the SVG loader from ImageLoaderFactory, not the default Coil loader the
    // other functions use.
    val svgImageLoader = ImageLoaderFactory.getSvgImageLoader(this.context)
    svgImageLoader.enqueue(request)
}
