/*
 * Hilt entry point installed in the activity component, letting the component inject a
 * SecuritySettingsActivity.
 */
package com.Synovel.presentation.security;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = SecuritySettingsActivity.class
)
@InstallIn(ActivityComponent.class)
public interface SecuritySettingsActivityEntryPoint {
    /**
     * Sets the activity's injected members from activity bindings.
     */
    void inject(SecuritySettingsActivity instance);
}
