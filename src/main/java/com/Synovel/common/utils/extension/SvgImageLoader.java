/*
 * Holds one shared loader for SVG images in a static field, built on first use from an HTTP client
 * that carries AuthInterceptor, so image requests send the bearer token. The loader is configured
 * with a decoder, memory and disk caches and a directory named svg_image_cache under the app cache
 * directory. clearCaches empties whatever caches the built loader exposes.
 */
package com.Synovel.common.utils.extension;

import android.content.Context;

import coil.b_2;
import coil.disk.a_2;
import coil.memory.MemoryCache;

import com.Synovel.common.utils.network.TokenManager;
import com.Synovel.di.TokenManagerEntryPoint;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;

public final class SvgImageLoader {
    public static final SvgImageLoader INSTANCE = new SvgImageLoader();
    public static coil.h_2 imageLoader;

    public final coil.h_2 createImageLoader(final Context context) {
        File cacheDir = context.getCacheDir();
        File file = hg.h_2.m(cacheDir, "svg_image_cache");
        TokenManager tokenManager = getTokenManager(context);
        sh.u_2 okHttpClient = new sh.u_2.a_2().a(new AuthInterceptor(tokenManager)).d();
        coil.h_2.a_2 loaderBuilder = new coil.h_2.a_2(context).k(okHttpClient);
        b_2.a_2 registryBuilder = new b_2.a_2();
        registryBuilder.b(new coil.decode.x_2.b_2(false, 1, null));
        // The cache factories are passed as lambdas that call the static helpers below.
        return loaderBuilder.f(registryBuilder.e()).i(() -> createMemoryCache(context)).g(() -> createDiskCache(file)).l(false).d();
    }

    public static a_2 createDiskCache(File file) {
        // The value passed here, 104857600, equals 100 × 1024 × 1024.
        return new a_2.a_3().b(file).d(104857600L).a();
    }

    public static MemoryCache createMemoryCache(Context context) {
        return new MemoryCache.a_2(context).b(0.25).a();
    }

    /**
     * The singleton is created with new rather than injected, so it takes TokenManager from the
     * Hilt component through an entry point bound to the application context.
     */
    public final TokenManager getTokenManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        return EntryPointAccessors.fromApplication(applicationContext, TokenManagerEntryPoint.class).tokenManager();
    }

    /**
     * Before getInstance has built a loader nothing happens; each cache the loader returns is
     * cleared only if it is not null.
     */
    public final void clearCaches() {
        MemoryCache memoryCache;
        a_2 disk;
        coil.h_2 loader = imageLoader;
        if (loader != null && (memoryCache = loader.c()) != null) {
            memoryCache.clear();
        }
        coil.h_2 currentLoader = imageLoader;
        if (currentLoader == null || (disk = currentLoader.b()) == null) {
            return;
        }
        disk.clear();
    }

    /**
     * The fast path returns the existing loader without locking; otherwise the field is checked
     * again under the lock so that threads racing on first use build one loader. Only the first
     * call's context is used, and later contexts are ignored.
     */
    public final coil.h_2 getInstance(Context context) {
        coil.h_2 loader;
        coil.h_2 existing = imageLoader;
        if (existing != null) {
            return existing;
        }
        synchronized (this) {
            loader = imageLoader;
            if (loader == null) {
                SvgImageLoader svgImageLoader = INSTANCE;
                coil.h_2 createImageLoader = svgImageLoader.createImageLoader(context);
                imageLoader = createImageLoader;
                loader = createImageLoader;
            }
        }
        return loader;
    }
}
