/*
 * Reports the comments feature as enabled; isEnabled always returns true.
 */
package com.Synovel.presentation.comments;

public abstract class CommentsFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
