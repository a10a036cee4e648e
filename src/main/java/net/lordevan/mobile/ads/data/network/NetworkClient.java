package net.lordevan.mobile.ads.data.network;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lordevan.mobile.ads.api.EMASettings;
import net.lordevan.mobile.ads.api.LogLevel;
import net.lordevan.mobile.ads.core.Logger;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * HTTP client wrapper for making network requests.
 * Supports custom interceptors for extensibility.
 */
public final class NetworkClient {

    public static final NetworkClient INSTANCE = new NetworkClient();

    public static OkHttpClient httpClient;

    public static final List<Interceptor> interceptors = new ArrayList<>();

    /**
     * Adds a custom interceptor to the HTTP client.
     * Note: The client is lazily created on first use, so call this early in SDK initialization.
     *
     * @param interceptor Interceptor to add
     */
    public void addInterceptor(Interceptor interceptor) {
        // Logged only as a warning; the interceptor is still added and the client rebuilt.
        if (httpClient != null) {
            Logger.log(
                    Logger.INSTANCE,
                    "NetworkClient: Warning - Adding interceptor after client creation. " +
                    "Call addInterceptor() before making any network requests.",
                    LogLevel.WARNING,
                    null,
                    4,
                    null
            );
        }
        // The list and client fields are static and unsynchronized, so calls racing with
        // getClient() can build a client without the new interceptor.
        interceptors.add(interceptor);
        // Reset client so next request creates a new one with updated interceptors
        httpClient = null;
    }

    public OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // Add all custom interceptors
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }

        // The result is discarded, so it has no effect on the built client.
        isLoggingEnabled();

        return builder.build();
    }

    public boolean isLoggingEnabled() {
        EMASettings settings = EMASettings.INSTANCE;
        return settings.getDebugMode() || settings.getLogLevel() != LogLevel.NONE;
    }

    public OkHttpClient getClient() {
        OkHttpClient client = httpClient;
        // Lazily built on first use and again after any addInterceptor() call clears the field.
        if (client == null) {
            client = buildClient();
            httpClient = client;
        }
        return client;
    }
}
