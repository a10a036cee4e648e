package com.Synovel.presentation.comments;

/**
 * Interface with one method that takes a CommentsFragment, for a Hilt component to implement when
 * it injects that fragment.
 */
public interface CommentsFragment_GeneratedInjector {
  void injectCommentsFragment(CommentsFragment commentsFragment);
}
