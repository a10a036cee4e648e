package net.lordevan.mobile.ads.core;

import android.app.Application;

import internal.CoroutineErrors;

/**
 * Holds global SDK state such as the {@link Application}, the app key and the version tag.
 */
public final class AdSdkState {

    public static final AdSdkState INSTANCE = new AdSdkState();

    public static Application application;
    public static String appKey = "";
    public static String versionTag = "";
    public static volatile boolean initialized;

    /**
     * Does not touch versionTag or initialized; callers set those separately.
     */
    public void init(Application application, String appKey) {
        AdSdkState.application = application;
        AdSdkState.appKey = appKey;
    }

    /**
     * Returns the bootstrapped Application instance.
     *
     * <p>If {@link #hasApplication()} is false, this method calls
     * {@link CoroutineErrors#fail(String)} and returns null.</p>
     */
    public Application getApplication() {
        Application app = application;
        if (app == null) {
            // This path runs only if fail() returns; callers then receive null, and code such as
            // NetworkConfig would dereference it.
            CoroutineErrors.fail("SDK not initialized. Call EMAManager.init() first.");
            return null;
        }
        return app;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setVersionTag(String versionTag) {
        AdSdkState.versionTag = versionTag;
    }

    public String getVersionTag() {
        return versionTag;
    }

    public boolean hasApplication() {
        return application != null;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean value) {
        initialized = value;
    }

    /**
     * Resets the SDK state.
     */
    public void reset() {
        application = null;
        appKey = "";
        versionTag = "";
        initialized = false;
    }
}
