/*
 * Hilt entry point installed in the activity component, through which the generated component
 * injects the dependencies of an AuthWebViewActivity instance.
 */
package com.Synovel.presentation.authentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = AuthWebViewActivity.class
)
@GeneratedEntryPoint
public interface AuthWebViewActivityEntryPoint {
  void inject(AuthWebViewActivity authWebViewActivity);
}
