/*
 * Declares a Hilt entry point in the activity component whose inject method fills the injected
 * members of a CommentsActivity.
 */
package com.Synovel.presentation.comments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CommentsActivityInjector {
  void inject(CommentsActivity activity);
}
