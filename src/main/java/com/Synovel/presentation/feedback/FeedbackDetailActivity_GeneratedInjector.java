/*
 * Hilt component method that field-injects a FeedbackDetailActivity's dependencies.
 */
package com.Synovel.presentation.feedback;

public interface FeedbackDetailActivity_GeneratedInjector {
  void injectFeedbackDetailActivity(FeedbackDetailActivity feedbackDetailActivity);
}
