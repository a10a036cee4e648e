/*
 * Wraps common Android platform calls as Context extensions: sharing text, loading resources,
 * locking screen orientation, opening Play Store pages, a short vibration, reading the Android ID,
 * theme and night-mode checks, Play services availability, and permission and notification checks.
 * Most functions stand alone. The orientation helpers share a private resolver that turns a Hilt
 * fragment wrapper back into its Activity. The theme check combines the stored User.theme
 * preference with the device's night-mode flag.
 */
package com.Synovel.common.utils.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.animation.AnimationUtils

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.Synovel.common.utils.User
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import dagger.hilt.android.internal.managers.ViewComponentManager

fun Context.shareNewOrAnalysisContent(desktopUrl: String?, title: String?) {
    // Nothing is shared unless both values are non-blank; the text puts the URL on the first line
    // and the title on the second.
    if (desktopUrl.isNullOrBlank()) return
    if (title.isNullOrBlank()) return
    val share = Intent()
    share.action = Intent.ACTION_SEND
    share.type = "text/plain"
    share.putExtra(Intent.EXTRA_TEXT, "$desktopUrl\n$title")
    startActivity(Intent.createChooser(share, null))
}

fun Context.getAnimation(animation: Int) = AnimationUtils.loadAnimation(this, animation)

fun Context.getColorById(colorId: Int) = ContextCompat.getColor(this, colorId)

fun Context.getDrawableById(drawableId: Int) = ContextCompat.getDrawable(this, drawableId)

/**
 * Hilt fragments hand out a FragmentContextWrapper rather than the Activity, so its base context
 * is unwrapped; any other context must itself be an Activity or the cast throws
 * ClassCastException.
 */
private fun Context.getActivityFromContext(): Activity {
    return if (this is ViewComponentManager.FragmentContextWrapper) {
        baseContext as Activity
    } else {
        this as Activity
    }
}

fun Context.requestLandscape() {
    getActivityFromContext().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}

fun Context.requestPortrait() {
    getActivityFromContext().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
}

fun Context.openPlayStoreApp() {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName"),
            ),
        )
    } catch (anfe: ActivityNotFoundException) {
        // The market scheme resolves only when an app handles it; otherwise the same listing opens
        // as a web page, and this second launch is not caught.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName"),
            ),
        )
    }
}
fun Context.openPlayStoreSubscriptions() {
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                "https://play.google.com/store/account/subscriptions?package=$packageName"
            )
        )
    )
}

fun Context.vibrateDevice() {
    getSystemService(Vibrator::class.java)?.let { vibrator ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A one-shot effect lasting 1 millisecond at the default strength gives a brief tap.
            vibrator.vibrate(VibrationEffect.createOneShot(1, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(1)
        }
    }
}

/**
 * Returns the Android ID for the device or empty String "" if cannot be found
 */
fun Context.deviceId(): String {
    return try {
        // A null from the settings lookup and any thrown exception both become an empty string.
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    } catch (e: Exception) {
        ""
    }
}

fun Context.isDarkTheme(): Boolean {
    // An explicit "dark" or "light" preference wins, "system" defers to the device setting, and
    // any other value counts as light.
    return when (User.theme) {
        "dark" -> true
        "light" -> false
        "system" -> {
            // Masking uiMode keeps only the night bits, so other flags packed into the same field
            // don't affect the comparison.
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
        else -> false
    }
}

fun Context?.isGMSAvailable(): Boolean {
    if (this == null) return false
    return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}

fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // Avoids repeating the maker when the model already starts with it, e.g. manufacturer "Acme"
    // and model "Acme X1" give "Acme X1" rather than "Acme Acme X1".
    return if (model.startsWith(manufacturer)) {
        model.capitalize()
    } else {
        manufacturer.capitalize() + " " + model
    }
}

fun Context.getDeviceID(): String {
    return try {
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    } catch (e: Exception) {
        ""
    }
}

fun Context.getDeviceServiceType(): String {
    return when {
        // Only a SUCCESS result from Play services yields "android"; a missing, outdated or
        // disabled install gives "Unknown".
        isGmsAvailable(this) -> "android"
        else -> "Unknown"
    }
}

private fun isGmsAvailable(context: Context): Boolean {
    return com.google.android.gms.common.GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(context) == com.google.android.gms.common.ConnectionResult.SUCCESS
}

fun Context.isSystemInDarkMode(): Boolean {
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

fun Context.isPermissionGranted(permission: String): Boolean {
    // The system is asked only on API 33 and later; on older versions every permission passed in
    // is reported as granted.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            this,
            permission,
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }
}

fun Context.checkIsNotificationAvailable(): Boolean {
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}
