/*
 * Hilt entry point installed in the activity component, letting code that holds that component
 * inject a PaywallActivity.
 */
package com.Synovel.presentation.paywall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = PaywallActivity.class
)
@InstallIn(ActivityComponent.class)
public interface PaywallActivityEntryPoint {
    /**
     * Sets the given activity's injected members from activity-scoped bindings.
     */
    void inject(PaywallActivity instance);
}
