/*
 * Lets the fragment component inject a TorviMexADetailFragment's fields by calling inject with
 * that fragment; @OriginatingElement ties this interface to that fragment class.
 */
package com.Synovel.presentation.news_analysis_detail.child;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component for TorviMexADetailFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = TorviMexADetailFragment.class
)
@GeneratedEntryPoint
public interface TorviMexADetailFragmentEntryPoint {
    void inject(TorviMexADetailFragment fragment);
}
