/*
 * Hilt entry point installed in the activity component; the generated component implements it and
 * calls inject to fill the dependencies of an AuthenticationViaMailActivity instance.
 */
package com.Synovel.presentation.authentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = AuthenticationViaMailActivity.class
)
@GeneratedEntryPoint
public interface AuthenticationViaMailActivityEntryPoint {
  void inject(AuthenticationViaMailActivity authenticationViaMailActivity);
}
