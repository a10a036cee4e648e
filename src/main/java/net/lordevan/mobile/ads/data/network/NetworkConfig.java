package net.lordevan.mobile.ads.data.network;

import android.app.Application;
import android.content.pm.PackageInfo;

import java.util.Date;
import java.util.List;

import kotlin.Pair;

import net.lordevan.mobile.ads.core.AdSdkState;
import net.lordevan.mobile.ads.core.Logger;

import org.json.JSONObject;

import storage.KeyValueStore;

import device.DeviceInfo;

import text.StringCheckKt;

import collections.ListExtensions;
import collections.ListUtils;

/**
 * Manages network configuration and URL building.
 */
public final class NetworkConfig {

    public static final NetworkConfig INSTANCE = new NetworkConfig();

    public static String STORE_ID = "47";

    /**
     * The base URL for AppView requests.
     */
    private static final String BASE_URL = "https://adserver.example/appview?&r=";

    /**
     * Stores the noktaId from the given JSON if it is not empty.
     */
    public void storeNoktaId(JSONObject json) {
        String noktaId = json.optString("noktaId");
        // optString returns "" for a missing key; mapping it to null means an empty id never
        // overwrites a stored one.
        if (!(noktaId.length() > 0)) {
            noktaId = null;
        }
        if (noktaId != null) {
            KeyValueStore.INSTANCE.getStore().putString("lib.ads.noktaId", noktaId);
            Logger.log(Logger.INSTANCE, "NoktaId is set: ".concat(noktaId), null, null, 6, null);
        }
    }

    /**
     * Gets the stored noktaId or empty string if not set.
     */
    public String getNoktaId() {
        String val = KeyValueStore.INSTANCE.getStore().getString("lib.ads.noktaId", "");
        return val != null ? val : "";
    }

    /**
     * Gets the app version string for tracking.
     * Format: storeId@sdkVersion@appVersionName
     */
    public String getAppVersion() {
        Application app = AdSdkState.INSTANCE.getApplication();
        try {
            PackageInfo packageInfo;
            packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return STORE_ID + "@" + "5.7.7" + "@" + packageInfo.versionName;
        } catch (Exception e) {
            // Any lookup failure still yields a three-part value, with "-1" as the app version.
            return STORE_ID + "@" + "5.7.7" + "@" + "-1";
        }
    }

    public String buildAppViewUrl() {
        Application app = AdSdkState.INSTANCE.getApplication();
        AdSdkState sdk = AdSdkState.INSTANCE;

        Pair<Integer, Integer> size = DeviceInfo.INSTANCE.getScreenSize(app);

        StringBuilder sb = new StringBuilder();
        sb.append(BASE_URL);
        sb.append(sdk.getAppKey());
        sb.append("&et=");
        sb.append(buildTrackingParams());
        sb.append("&userId=");
        sb.append(getNoktaId());
        sb.append("&mt=");
        sb.append(new Date().getTime());
        sb.append("&scm=https");
        sb.append("&ref=direct");
        // "&l=" is always sent with an empty value.
        sb.append("&l=");
        Integer x = size != null ? size.c() : null;
        Integer y = size != null ? size.d() : null;
        // When no screen size is known this appends "dim=nullxnull".
        sb.append("&dim=" + x + "x" + y);
        sb.append("&d=");
        sb.append(DeviceInfo.INSTANCE.getDeviceId(app));
        // Every non-Google device is reported as huawei.
        sb.append(DeviceInfo.INSTANCE.isGoogleDevice() ? "&jt=google" : "&jt=huawei");
        sb.append("&appVer=");
        sb.append(getAppVersion());
        String v = sdk.getVersionTag();
        // The v parameter is sent only when a version tag was set.
        if (v.length() > 0) {
            sb.append("&v=");
            sb.append(v);
        }

        String finalUrl = sb.toString();
        // A literal "+" would be read as a space in a query string, so every "+" in the finished
        // URL is encoded as %2B.
        return StringCheckKt.replace(finalUrl, "+", "%2B", false, 4, null);
    }

    /**
     * Builds tracking parameters string.
     * Format: advertisingId@apiLevel@connected@osInfo@geoIp
     */
    public String buildTrackingParams() {
        Application app = AdSdkState.INSTANCE.getApplication();

        List<String> parts = ListUtils.newMutableList();
        parts.add(DeviceInfo.INSTANCE.getAdvertisingId(app)); // advertisingId
        parts.add(String.valueOf(DeviceInfo.INSTANCE.getApiLevel(app))); // apiLevel
        parts.add(DeviceInfo.INSTANCE.isNetworkAvailable(app) ? "1" : "0"); // connected
        parts.add(DeviceInfo.INSTANCE.getOsName() + ":" + DeviceInfo.INSTANCE.getOsVersion()); // osInfo
        parts.add(DeviceInfo.INSTANCE.getCountryCode(app)); // geoIp
        // Joined with "@", so five fields always give four separators even when a value is empty.
        return ListExtensions.joinToString(ListUtils.readOnly(parts), "@", null, null, 0, null, null, 62, null);
    }
}
