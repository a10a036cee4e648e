/*
 * Hilt entry point in the activity component; casting that component to it lets code inject a
 * RelatedAssetDetailActivity.
 */
package com.Synovel.presentation.related_asset_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = RelatedAssetDetailActivity.class
)
@InstallIn(ActivityComponent.class)
public interface RelatedAssetDetailActivityEntryPoint {
    /**
     * Fills the activity's injected members from activity-scoped bindings.
     */
    void inject(RelatedAssetDetailActivity instance);
}
