/*
 * Hilt entry point installed in the activity component, which implements it so that a cast of the
 * component can inject a PrivacySettingsV2Activity.
 */
package com.Synovel.presentation.privacy_settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt bridge for {@link PrivacySettingsV2Activity}.
 */
@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = PrivacySettingsV2Activity.class
)
@InstallIn(ActivityComponent.class)
public interface PrivacySettingsV2ActivityEntryPoint {
    /**
     * Injects the given activity's members from the activity component.
     */
    void inject(PrivacySettingsV2Activity instance);
}
