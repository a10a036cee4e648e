/*
 * Hilt entry point installed in the activity component, through which that component injects a
 * NotificationSettingsActivity.
 */
package com.Synovel.presentation.notification_settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt bridge for {@link NotificationSettingsActivity}.
 */
@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = NotificationSettingsActivity.class
)
@InstallIn(ActivityComponent.class)
public interface NotificationSettingsActivityEntryPoint {
    /**
     * Fills the given activity's injected members from the activity component's bindings.
     */
    void inject(NotificationSettingsActivity instance);
}
