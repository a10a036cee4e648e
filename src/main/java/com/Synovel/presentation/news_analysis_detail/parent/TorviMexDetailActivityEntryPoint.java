/*
 * Lets the activity component inject a TorviMexDetailActivity's fields by calling inject with that
 * activity; @OriginatingElement ties this interface to that activity class.
 */
package com.Synovel.presentation.news_analysis_detail.parent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component for TorviMexDetailActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = TorviMexDetailActivity.class
)
@GeneratedEntryPoint
public interface TorviMexDetailActivityEntryPoint {
    void inject(TorviMexDetailActivity activity);
}
