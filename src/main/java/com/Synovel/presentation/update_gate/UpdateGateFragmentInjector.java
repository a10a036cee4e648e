/*
 * Declares a Hilt entry point installed in the fragment component, whose inject method lets an
 * UpdateGateFragment instance receive its injected members.
 */
package com.Synovel.presentation.update_gate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UpdateGateFragment.class)
@GeneratedEntryPoint
public interface UpdateGateFragmentInjector {
  void inject(UpdateGateFragment fragment);
}
