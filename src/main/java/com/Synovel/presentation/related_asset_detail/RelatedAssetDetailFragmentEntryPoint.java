/*
 * Hilt entry point installed in the fragment component, so fragment-scoped bindings are available
 * when injecting a RelatedAssetDetailFragment.
 */
package com.Synovel.presentation.related_asset_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = RelatedAssetDetailFragment.class
)
@InstallIn(FragmentComponent.class)
public interface RelatedAssetDetailFragmentEntryPoint {
    /**
     * Injects the given fragment from its fragment component.
     */
    void inject(RelatedAssetDetailFragment instance);
}
