/*
 * Hilt entry point installed in the fragment component; Hilt uses its single method to inject the
 * dependencies of AssetDetailArchiveFragment.
 */
package com.Synovel.presentation.asset_detail.archive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AssetDetailArchiveFragment.class
)
public interface AssetDetailArchiveFragmentGeneratedInjector {
  void injectAssetDetailArchiveFragment(AssetDetailArchiveFragment assetDetailArchiveFragment);
}
