/*
 * Declares a Hilt entry point in the activity component whose inject method fills the injected
 * members of a CreditDetailActivity instance.
 */
package com.Synovel.presentation.credit_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreditDetailActivityInjector {
  void inject(CreditDetailActivity activity);
}
