/*
 * Builds the AppView request URL from the SDK context, device details, app version and a noktaId
 * kept in shared preferences. storeNoktaId writes the preference key that getNoktaId reads back
 * into the userId parameter. buildAppViewUrl calls buildTrackingParams and getAppVersion for two
 * of its query values.
 */
package net.lordevan.mobile.ads.data.network;

import android.app.Application;
import android.content.pm.PackageInfo;

import java.util.Date;
import java.util.List;

import kotlin.Pair;

import net.lordevan.mobile.ads.core.SdkContext;
import net.lordevan.mobile.ads.core.Logger;

import com.Synovel.common.utils.BackendUrl;

import org.json.JSONObject;

import net.lordevan.mobile.ads.data.storage.SharedPreferencesStorage;

import net.lordevan.mobile.ads.util.DeviceUtil;

import java.util.ArrayList;

/**
 * Manages network configuration and URL building.
 */
public final class NetworkConfig {

    public static final NetworkConfig INSTANCE = new NetworkConfig();

    public static String STORE_ID = "47";

    /**
     * The base URL for AppView requests; the backend setting (BackendUrl) may point its host
     * elsewhere.
     */
    private static final String BASE_URL = "https://adserver.example/appview?&r=";

    /**
     * Stores the noktaId from the given JSON if it is not empty.
     */
    public void storeNoktaId(JSONObject json) {
        // optString yields an empty string for a missing key, so a missing or empty noktaId leaves
        // any stored value untouched.
        String noktaId = json.optString("noktaId");
        if (!(noktaId.length() > 0)) {
            noktaId = null;
        }
        if (noktaId != null) {
            SharedPreferencesStorage.Companion.getInstance().save("lib.ads.noktaId", noktaId);
            Logger.log(Logger.INSTANCE, "NoktaId is set: ".concat(noktaId), null, null, 6, null);
        }
    }

    /**
     * Gets the stored noktaId or empty string if not set.
     */
    public String getNoktaId() {
        String val = SharedPreferencesStorage.Companion.getInstance().getString("lib.ads.noktaId", "");
        // Falls back to an empty string, so the userId parameter is never the text "null".
        return val != null ? val : "";
    }

    /**
     * Gets the app version string for tracking.
     * Format: storeId@sdkVersion@appVersionName
     */
    public String getAppVersion() {
        Application app = SdkContext.INSTANCE.getApplication();
        try {
            PackageInfo packageInfo;
            packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return STORE_ID + "@" + "5.7.7" + "@" + packageInfo.versionName;
        } catch (Exception e) {
            return STORE_ID + "@" + "5.7.7" + "@" + "-1";
        }
    }

    public String buildAppViewUrl() {
        Application app = SdkContext.INSTANCE.getApplication();
        SdkContext sdk = SdkContext.INSTANCE;

        Pair<Integer, Integer> size = DeviceUtil.INSTANCE.getDisplaySizeInDp(app);

        StringBuilder sb = new StringBuilder();
        // The base already ends in "&r=", so the app identifier becomes the value of r.
        sb.append(BackendUrl.INSTANCE.resolve(BASE_URL));
        sb.append(sdk.getAppIdentifier());
        sb.append("&et=");
        sb.append(buildTrackingParams());
        sb.append("&userId=");
        sb.append(getNoktaId());
        sb.append("&mt=");
        sb.append(new Date().getTime());
        sb.append("&scm=https");
        sb.append("&ref=direct");
        sb.append("&l=");
        Integer x = size != null ? size.getFirst() : null;
        Integer y = size != null ? size.getSecond() : null;
        // A 360 by 640 dp display gives "&dim=360x640"; without a size both sides read "null".
        sb.append("&dim=" + x + "x" + y);
        sb.append("&d=");
        sb.append(DeviceUtil.INSTANCE.getDeviceId(app));
        // jt is "google" when GMS is available and "huawei" otherwise.
        sb.append(DeviceUtil.INSTANCE.isGMSAvailable() ? "&jt=google" : "&jt=huawei");
        sb.append("&appVer=");
        sb.append(getAppVersion());
        String v = sdk.getVariant();
        // The v parameter is appended only for a non-empty variant.
        if (v.length() > 0) {
            sb.append("&v=");
            sb.append(v);
        }

        String finalUrl = sb.toString();
        // Every '+' in the whole URL is encoded as %2B, so it is not decoded as a space where '+'
        // means a space.
        return finalUrl.replace("+", "%2B");
    }

    /**
     * Builds tracking parameters string.
     * Format: advertisingId@apiLevel@connected@osInfo@geoIp
     */
    public String buildTrackingParams() {
        Application app = SdkContext.INSTANCE.getApplication();

        List<String> parts = new ArrayList<>();
        parts.add(DeviceUtil.INSTANCE.getAdvertisingId(app)); // advertisingId
        parts.add(String.valueOf(DeviceUtil.INSTANCE.getApiLevel(app))); // apiLevel
        parts.add(DeviceUtil.INSTANCE.isNetworkAvailable(app) ? "1" : "0"); // connected
        parts.add(DeviceUtil.INSTANCE.getOsName() + ":" + DeviceUtil.INSTANCE.getOsVersion()); // osInfo
        parts.add(DeviceUtil.INSTANCE.getCountryCode(app)); // geoIp
        // Five '@'-joined parts, e.g. "adid@33@1@os:13@TR", where the third is "1" when a network
        // is available and "0" otherwise.
        return String.join("@", parts);
    }
}
