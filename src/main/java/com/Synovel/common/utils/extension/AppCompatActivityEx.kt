/*
 * Activity helpers: collecting a flow only while the screen is started, hiding the soft keyboard,
 * starting an activity with a configured intent, and opening the system notification settings.
 */
package com.Synovel.common.utils.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.Synovel.common.utils.AnalyticsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> AppCompatActivity.collectLatestLifecycleFlow(
    flow: Flow<T>,
    collect: suspend (value: T) -> Unit
) {
    lifecycleScope.launch(Dispatchers.Main.immediate) {
        // Collection stops when the activity drops below STARTED and restarts on return, so a cold
        // flow replays from its start; plain collect makes a slow block hold back the next value.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { collect(it) }
        }
    }
}

fun AppCompatActivity.applySoftInputMode() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
}

fun Activity.startActivityWith(
    activityClass: Class<*>,
    block: Intent.() -> Unit = {},
) {
    startActivity(Intent(this, activityClass).apply(block))
}

fun Context.openNotificationSettings() {
    try {
        val intent by lazy { Intent() }
        // SDK above O means API 27 onward opens notification settings, while API 26 and below open
        // the app details screen.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            IntentExtensions.setNotificationSettingsAction(intent, this)
        } else {
            IntentExtensions.setAppDetailsAction(intent, this)
        }
        AnalyticsHelper.logEvent("notification_permission_clicked")
        startActivity(intent)
    } catch (e: Exception) { e.printStackTrace() }
}
