/*
 * Declares a Hilt entry point installed in the activity component, whose inject method lets a
 * WalletDetailActivity instance receive its injected members.
 */
package com.Synovel.presentation.wallet.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WalletDetailActivity.class)
@GeneratedEntryPoint
public interface WalletDetailActivityInjector {
  void inject(WalletDetailActivity activity);
}
