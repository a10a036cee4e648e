package com.Synovel.presentation.home_v2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt field injection into HomeFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
public interface HomeFragmentEntryPoint {
  /**
   * Injects the dependencies into the marked class.
   */
  void injectMembers(HomeFragment instance);
}
