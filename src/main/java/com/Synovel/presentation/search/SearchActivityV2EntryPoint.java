/*
 * Hilt entry point installed in the activity component so the component can inject a
 * SearchActivityV2.
 */
package com.Synovel.presentation.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = SearchActivityV2.class
)
@InstallIn(ActivityComponent.class)
public interface SearchActivityV2EntryPoint {
    /**
     * Fills the activity's injected members.
     */
    void inject(SearchActivityV2 instance);
}
