/*
 * Fills an Intent either with one Parcelable extra or with a system settings action aimed at this
 * app's package, for opening its app details page or its notification settings.
 */
package com.Synovel.common.utils.extension;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Parcelable;

public abstract class IntentExtensions {
    public static final void putParcelableExtra(Intent intent, String str, Parcelable parcelable) {
        intent.putExtra(str, parcelable);
    }

    public static final void setAppDetailsAction(Intent intent, Context context) {
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI in the intent data tells the settings screen which app's details to
        // show.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.putExtra("app_package", context.getPackageName());
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // The uid goes in as a boxed Integer, or as null when the context returns no
        // ApplicationInfo.
        intent.putExtra("app_uid", applicationInfo != null ? Integer.valueOf(applicationInfo.uid) : null);
    }

    public static final void setNotificationSettingsAction(Intent intent, Context context) {
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // This action takes the package from an extra and sets no intent data.
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
    }
}
