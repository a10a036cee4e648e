/*
 * Declares a Hilt entry point in the fragment component whose inject method fills the injected
 * members of a CommentsFragment.
 */
package com.Synovel.presentation.comments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommentsFragmentInjector {
  void inject(CommentsFragment fragment);
}
