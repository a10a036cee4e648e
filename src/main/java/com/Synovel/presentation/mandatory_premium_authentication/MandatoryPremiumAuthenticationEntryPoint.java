/*
 * Declares a Hilt entry point in the activity component. Its single inject method fills the
 * injected fields of a MandatoryPremiumAuthenticationActivity.
 */
package com.Synovel.presentation.mandatory_premium_authentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MandatoryPremiumAuthenticationActivity.class
)
@GeneratedEntryPoint
public interface MandatoryPremiumAuthenticationEntryPoint {
    void inject(MandatoryPremiumAuthenticationActivity activity);
}
