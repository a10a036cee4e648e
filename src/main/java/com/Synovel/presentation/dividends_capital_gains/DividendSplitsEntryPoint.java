package com.Synovel.presentation.dividends_capital_gains;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt field injection into DividendSplitsActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DividendSplitsActivity.class
)
@GeneratedEntryPoint
public interface DividendSplitsEntryPoint {
  /**
   * Injects the dependencies into the marked class.
   */
  void injectMembers(DividendSplitsActivity instance);
}
