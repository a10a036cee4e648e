/*
 * Declares a Hilt entry point in the fragment component. Its inject method fills the injected
 * fields of a given NewsFragment.
 */
package com.Synovel.presentation.news;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = NewsFragment.class
)
@GeneratedEntryPoint
public interface NewsFragmentEntryPoint {
    void inject(NewsFragment fragment);
}
