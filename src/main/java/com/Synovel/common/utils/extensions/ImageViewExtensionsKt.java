/*
 * Starts asynchronous Coil image loads into an ImageView, and also sets an image tint directly.
 * Each loader builds an ImageRequest with its own placeholder, scaling and transformation choices,
 * then enqueues it. The sparkline loader does the most work. It asks SvgCache whether the cached
 * image for its URL is due for a refresh, and derives a bucketed cache key and cache policies from
 * that answer. After a network success it records the bucket back in SvgCache. Sparkline requests
 * go to the loader from ImageLoaderFactory.getSvgImageLoader, while the other loaders use Coil's
 * default singleton.
 */
package com.Synovel.common.utils.extensions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.ImageLoader;
import coil.decode.DataSource;
import coil.request.CachePolicy;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import coil.size.Scale;

import com.Synovel.R;
import com.Synovel.common.utils.BackendUrl;
import com.Synovel.common.utils.extension.SvgCache;
import com.Synovel.common.utils.extension.ImageLoaderFactory;
import com.Synovel.common.utils.Logger;

public abstract class ImageViewExtensionsKt {
    /**
     * Nothing is returned: the image reaches the view later through CrossfadeImageTarget.
     * forceRefresh is handed to SvgCache.getCacheInfo, which supplies both the needsRefresh flag
     * and the bucket used below.
     */
    public static final void loadSparkline(ImageView imageView, final String asset, final String period, Integer drawableRes, boolean forceRefresh, Boolean crossfade, int duration) {
        imageView.getClass();
        asset.getClass();
        period.getClass();
        // The URL is built from asset and period and then passed through BackendUrl.resolve. The
        // resolved form is the key that SvgCache reads in getCacheInfo and writes in put.
        final String url = BackendUrl.INSTANCE.resolve("https://www.rates.example/sparkline_image/" + asset + "?duration=" + period);
        SvgCache.CacheInfo cacheInfo = SvgCache.INSTANCE.getCacheInfo(url, forceRefresh);
        // Tying the key to the bucket makes each bucket a separate cache entry. Asset GOLD, period
        // 1D and bucket 42 give GOLD_1D_42, so a new bucket misses any entry stored under an older
        // one.
        String cacheKey = asset + "_" + period + "_" + cacheInfo.getBucketTimestamp();
        // When a refresh is due, WRITE_ONLY makes Coil skip reading the memory and disk caches but
        // still store the new result. Otherwise both reading and writing are enabled.
        CachePolicy cachePolicy = cacheInfo.getNeedsRefresh() ? CachePolicy.WRITE_ONLY : CachePolicy.ENABLED;
        CachePolicy cachePolicy2 = cacheInfo.getNeedsRefresh() ? CachePolicy.WRITE_ONLY : CachePolicy.ENABLED;
        // A null crossfade lets needsRefresh decide, so a refresh-due load cross-fades and a
        // cached one does not. An explicit true or false overrides this.
        boolean useCrossfade = crossfade != null ? crossfade.booleanValue() : cacheInfo.getNeedsRefresh();
        // getClass throws at once if a required argument is null, before any request is built.
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext()).data(url).memoryCacheKey(cacheKey).diskCacheKey(cacheKey).target(new CrossfadeImageTarget(imageView, useCrossfade, duration)).memoryCachePolicy(cachePolicy).diskCachePolicy(cachePolicy2);
        builder.scale(Scale.FILL);
        // With no drawableRes, no error drawable is set and a failed load only reaches the
        // listener's onError.
        if (drawableRes != null) {
            builder.error(drawableRes.intValue());
        }
        ImageRequest sparklineRequest = builder.listener(new ImageRequest.Listener() {
            @Override
            public void onError(ImageRequest request, ErrorResult result) {
                StringBuilder sb = new StringBuilder();
                sb.append("SVG load failed | Asset: ");
                sb.append(asset);
                sb.append(" | Period: ");
                sb.append(period);
                sb.append(" | Error: ");
                result.getClass();
                // getMessage may return null, in which case StringBuilder appends the text null.
                sb.append(result.getThrowable().getMessage());
                Logger.instance.error(sb.toString());
            }

            @Override
            public void onSuccess(ImageRequest request, SuccessResult result) {
                String sourceName;
                result.getClass();
                DataSource dataSource = result.getDataSource();
                // Any other source, such as Coil's DataSource.MEMORY, is logged as UNKNOWN.
                if (dataSource == DataSource.MEMORY_CACHE) {
                    sourceName = "MEMORY CACHE";
                } else if (dataSource == DataSource.DISK) {
                    sourceName = "DISK CACHE";
                } else if (dataSource == DataSource.NETWORK) {
                    sourceName = "NETWORK";
                } else {
                    sourceName = "UNKNOWN";
                }
                Logger.instance.info("SVG loaded from: " + sourceName + " | Asset: " + asset + " | Period: " + period + " | Bucket: " + cacheInfo.getBucketTimestamp());
                // Only a fresh network load records the bucket for this URL
                if (result.getDataSource() == DataSource.NETWORK) {
                    SvgCache.INSTANCE.put(url, cacheInfo.getBucketTimestamp());
                }
            }
        }).build();
        ImageLoaderFactory svgImageLoader = ImageLoaderFactory.INSTANCE;
        Context context = imageView.getContext();
        context.getClass();
        // Sparkline requests use this factory loader, not the default Coil singleton that the
        // other helpers use.
        ImageLoader imageLoader = svgImageLoader.getSvgImageLoader(context);
        sparklineRequest.getClass();
        // enqueue returns at once, and the listener callbacks run when the load finishes.
        imageLoader.enqueue(sparklineRequest);
    }

    // Applies the default value of each argument whose bit is set in the mask.
    public static void loadSparkline$default(ImageView imageView, String asset, String period, Integer drawableRes, boolean forceRefresh, Boolean crossfade, int duration, int mask, Object obj) {
        // Only bits 4, 8, 16 and 32 are read, so imageView, asset and period always come from the
        // caller.
        if ((mask & 4) != 0) {
            drawableRes = null;
        }
        if ((mask & 8) != 0) {
            forceRefresh = false;
        }
        if ((mask & 16) != 0) {
            crossfade = null;
        }
        if ((mask & 32) != 0) {
            duration = 300;
        }
        loadSparkline(imageView, asset, period, drawableRes, forceRefresh, crossfade, duration);
    }

    /**
     * One placeholder drawable covers loading, a null url (the fallback state) and a failed load.
     * The result cross-fades in with FILL scaling.
     */
    public static final void loadWithPlaceholder(ImageView imageView, String url) {
        imageView.getClass();
        Context context = imageView.getContext();
        context.getClass();
        ImageLoader imageLoader = coil.Coil.imageLoader(context);
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext()).data(url).target(imageView);
        builder.placeholder(R.drawable.image_placeholder);
        builder.fallback(R.drawable.image_placeholder);
        builder.error(R.drawable.image_placeholder);
        builder.crossfade(true);
        builder.scale(Scale.FILL);
        ImageRequest request = builder.build();
        imageLoader.getClass();
        request.getClass();
        imageLoader.enqueue(request);
    }

    /**
     * The one drawable supplied here is used for every fallback state, and the result goes through
     * a circle crop.
     */
    public static final void loadWithFallback(ImageView imageView, String url, Drawable drawable) {
        imageView.getClass();
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext()).data(url).target(imageView);
        builder.crossfade(true);
        builder.scale(Scale.FILL);
        // With a null drawable, as loadWithFallback$default passes when bit 2 is set, none of the
        // three states shows an image.
        builder.fallback(drawable);
        builder.placeholder(drawable);
        builder.error(drawable);
        builder.transformations(new coil.transform.CircleCropTransformation());
        ImageRequest request = builder.build();
        imageLoader.getClass();
        request.getClass();
        imageLoader.enqueue(request);
    }

    // Applies the default drawable when its bit is set in the mask.
    public static void loadWithFallback$default(ImageView imageView, String url, Drawable drawable, int mask, Object obj) {
        if ((mask & 2) != 0) {
            drawable = null;
        }
        loadWithFallback(imageView, url, drawable);
    }

    /**
     * radius is handed as it is to RoundedCornersTransformation.
     */
    public static final void loadRounded(ImageView imageView, String url, float radius) {
        imageView.getClass();
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext()).data(url).target(imageView);
        // Placeholder and fallback share the placeholder drawable, and no error drawable or
        // crossfade is configured.
        builder.placeholder(R.drawable.image_placeholder);
        builder.fallback(R.drawable.image_placeholder);
        builder.scale(Scale.FILL);
        builder.transformations(new coil.transform.RoundedCornersTransformation(radius));
        ImageRequest request = builder.build();
        imageLoader.getClass();
        request.getClass();
        imageLoader.enqueue(request);
    }

    public static final void loadFit(ImageView imageView, String url) {
        imageView.getClass();
        // An empty url is handled like null: the placeholder is set directly and no request is
        // made.
        if (url == null || url.length() == 0) {
            imageView.setImageResource(R.drawable.image_placeholder);
            return;
        }
        Context context = imageView.getContext();
        context.getClass();
        ImageLoader imageLoader = coil.Coil.imageLoader(context);
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext()).data(url).target(imageView);
        builder.placeholder(R.drawable.image_placeholder);
        builder.fallback(R.drawable.image_placeholder);
        builder.error(R.drawable.image_placeholder);
        builder.crossfade(true);
        // FIT keeps the whole image inside the view, where the other loaders use FILL.
        builder.scale(Scale.FIT);
        ImageRequest request = builder.build();
        imageLoader.getClass();
        request.getClass();
        imageLoader.enqueue(request);
    }

    /**
     * A null tintColor clears any tint list. A colour sets SRC_ATOP mode and a single-colour
     * ColorStateList that applies to all states.
     */
    public static final void setImageTint(ImageView imageView, Integer tintColor) {
        imageView.getClass();
        if (tintColor == null) {
            androidx.core.widget.ImageViewCompat.setImageTintList(imageView, null);
        } else {
            androidx.core.widget.ImageViewCompat.setImageTintMode(imageView, PorterDuff.Mode.SRC_ATOP);
            androidx.core.widget.ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor.intValue()));
        }
    }
}
