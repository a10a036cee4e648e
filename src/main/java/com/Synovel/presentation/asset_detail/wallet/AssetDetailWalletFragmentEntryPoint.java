/*
 * Hilt entry point installed in the fragment component; the generated component implements it and
 * calls inject to fill the dependencies of an AssetDetailWalletFragment instance.
 */
package com.Synovel.presentation.asset_detail.wallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = AssetDetailWalletFragment.class
)
@GeneratedEntryPoint
public interface AssetDetailWalletFragmentEntryPoint {
  void inject(AssetDetailWalletFragment assetDetailWalletFragment);
}
