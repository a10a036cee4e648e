package com.Synovel.presentation.comments;

/**
 * Interface with one method that takes a CommentsActivity, for a Hilt component to implement when
 * it injects that activity.
 */
public interface CommentsActivity_GeneratedInjector {
  void injectCommentsActivity(CommentsActivity commentsActivity);
}
