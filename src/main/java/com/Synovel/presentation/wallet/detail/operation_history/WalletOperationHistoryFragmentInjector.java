/*
 * Declares a Hilt entry point installed in the fragment component, whose inject method lets a
 * WalletOperationHistoryFragment instance receive its injected members.
 */
package com.Synovel.presentation.wallet.detail.operation_history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WalletOperationHistoryFragment.class)
@GeneratedEntryPoint
public interface WalletOperationHistoryFragmentInjector {
  void inject(WalletOperationHistoryFragment fragment);
}
