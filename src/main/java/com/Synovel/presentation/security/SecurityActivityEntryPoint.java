/*
 * Hilt entry point in the activity component; Hilt_SecurityActivity casts its generated component
 * to it and calls inject.
 */
package com.Synovel.presentation.security;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = SecurityActivity.class
)
@InstallIn(ActivityComponent.class)
public interface SecurityActivityEntryPoint {
    /**
     * Receives the activity that Hilt_SecurityActivity passes after casting itself.
     */
    void inject(SecurityActivity instance);
}
