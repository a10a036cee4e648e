/*
 * Declares a Hilt entry point in the activity component. Its inject method fills the injected
 * fields of a MarketSettingsActivity passed to it.
 */
package com.Synovel.presentation.market.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MarketSettingsActivity.class
)
@GeneratedEntryPoint
public interface MarketSettingsActivityEntryPoint {
    void inject(MarketSettingsActivity activity);
}
