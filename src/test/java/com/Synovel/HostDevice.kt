/*
 * Robolectric calls onSetupApplicationState while preparing each test's environment. Here that
 * marks CREDENTIAL_SERVICE unavailable in its ServiceManager shadow, so every test sees the same
 * device.
 */
package com.Synovel

import android.content.Context
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowServiceManager

/**
 * The device Robolectric models for every run (named in META-INF/services): its system offers no credential service.
 * Robolectric's one is a stub that never answers, so Credential Manager would wait on it for ever; without it the
 * credentials library finds its provider as on a device without that service, through the app's manifest.
 */
class HostDevice : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
}
