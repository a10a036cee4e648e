/*
 * Declares a Hilt entry point installed in the fragment component, whose inject method lets a
 * WalletAnalyzesFragment instance receive its injected members.
 */
package com.Synovel.presentation.wallet.detail.analyzes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = WalletAnalyzesFragment.class)
@GeneratedEntryPoint
public interface WalletAnalyzesFragmentInjector {
  void inject(WalletAnalyzesFragment fragment);
}
