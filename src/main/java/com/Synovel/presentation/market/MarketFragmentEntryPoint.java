/*
 * Declares a Hilt entry point in the fragment component. Its inject method fills the injected
 * fields of a given MarketFragment.
 */
package com.Synovel.presentation.market;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = MarketFragment.class
)
@GeneratedEntryPoint
public interface MarketFragmentEntryPoint {
    void inject(MarketFragment fragment);
}
