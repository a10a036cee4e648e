/*
 * Declares a Hilt entry point in the fragment component. Its inject method fills the injected
 * fields of a given MenuFragment.
 */
package com.Synovel.presentation.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = MenuFragment.class
)
@GeneratedEntryPoint
public interface MenuFragmentEntryPoint {
    void inject(MenuFragment fragment);
}
