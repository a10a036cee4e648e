// Stand-in for AppLovin MAX (applovin-sdk), an ad service that is not rebuilt here: initializing
// answers at once; ad objects load a blank ad for any ad unit id and report "no fill" without one.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private static Context applicationContext;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        applicationContext = context.getApplicationContext();
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    /** The context ad views made without one use (the stand-in's own; set by getInstance). */
    public static Context applicationContext() {
        if (applicationContext == null) throw new IllegalStateException("AppLovin SDK not initialized");
        return applicationContext;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }
}
