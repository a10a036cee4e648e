/*
 * Declares a Hilt entry point in the fragment component whose inject method fills the injected
 * members of a ConverterFragment.
 */
package com.Synovel.presentation.converter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConverterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConverterFragmentInjector {
  void inject(ConverterFragment fragment);
}
